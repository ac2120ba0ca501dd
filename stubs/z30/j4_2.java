// Stands in for gRPC's internal LongCounterFactory (machine name z30.j4_2; grpc-core is not on the
// build): b() = create(), a fresh counter at zero (app.core5.ScopedHolder's kind 22, a call tracer's
// started / succeeded / failed counts).
package z30;

import java.util.concurrent.atomic.AtomicLong;

public final class j4_2 {
    private j4_2() {
    }

    /** create(): a new counter. */
    public static AtomicLong b() {
        return new AtomicLong();
    }
}
