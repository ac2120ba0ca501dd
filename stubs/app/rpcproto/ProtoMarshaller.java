// Stands in for gRPC's protobuf-lite marshaller (io.grpc.protobuf.lite.ProtoLiteUtils.marshaller) under the
// renamer's name (app.imagehelper.DispatchTask kind 23): the marshaller of one message type, known by its default
// instance, that a method descriptor (w_2 in its method role) carries for its request and its response.
package app.rpcproto;

import com.google.protobuf.t_2;

public final class ProtoMarshaller {
    public final t_2.Message defaultInstance;

    public ProtoMarshaller(t_2.Message defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
