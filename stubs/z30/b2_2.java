// Stands in for gRPC's DelayedClientCall (machine name z30.b2_2; grpc-core is not on the build) as
// app.task.TaskDispatcher kind 21 reads it: i = the real call, once set; the queued start runs
// i.q(listener, headers) (ClientCall.start).
package z30;

public final class b2_2 {
    /** ClientCall: q = start(listener, headers). */
    public interface Call {
        void q(y30.w_2 listener, y30.y0_2 headers);
    }

    public Call i;
}
