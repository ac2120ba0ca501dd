// Stands in for gRPC's internal TimeProvider (machine name z30.s2_2; grpc-core is not on the build): a
// source of nanosecond times; c = the system time provider (System.nanoTime). app.core5.ScopedHolder's
// kind 22 (a call tracer) starts from it.
package z30;

public interface s2_2 {
    s2_2 c = System::nanoTime;

    /** The current time in nanoseconds. */
    long a();
}
