// Stands in for gRPC's DelayedStream.DelayedStreamListener (machine name z30.f0_2; grpc-core is not on the
// build) as app.task.TaskDispatcher kind 22 reads it: a = the real stream listener, told the close
// (status, trailers) once the delayed calls are drained.
package z30;

public final class f0_2 {
    public final t_2 a;

    public f0_2(t_2 realListener) {
        this.a = realListener;
    }
}
