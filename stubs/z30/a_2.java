// Stands in for gRPC's AbstractStream.TransportState (machine name z30.a_2; grpc-core is not on the build)
// as app.dispatch5.TaskRunnable kind 28 reads it: a = the stream's message deframer.
package z30;

public class a_2 {
    public final p2_2 a;

    public a_2(p2_2 deframer) {
        this.a = deframer;
    }
}
