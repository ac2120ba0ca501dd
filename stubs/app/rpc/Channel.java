// Stands in for gRPC's io.grpc.Channel under the renamer's name (app.imagehelper.DispatchTask kind 23, Firebase
// In-App Messaging's campaign fetch, whose gRPC client is not served): what a stub's calls are made on; newCall
// gives a call for a method descriptor (com.google.android.gms.common.api.internal.w_2 in its method role) with
// the given options.
package app.rpc;

public abstract class Channel {
    public abstract ClientCall newCall(Object method, CallOptions callOptions);

    public abstract String authority();
}
