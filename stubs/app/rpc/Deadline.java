// Stands in for gRPC's io.grpc.Deadline under the renamer's name (app.imagehelper.DispatchTask kind 23, Firebase
// In-App Messaging's campaign fetch, whose gRPC client is not served): a point in time the given number of
// nanoseconds from its creation, on System.nanoTime's clock, as the library's Deadline.after keeps it.
package app.rpc;

import java.util.concurrent.TimeUnit;

public final class Deadline {
    public final long deadlineNanos;

    public Deadline(long timeoutNanos) {
        this.deadlineNanos = System.nanoTime() + timeoutNanos;
    }

    public boolean isExpired() {
        return deadlineNanos - System.nanoTime() <= 0;
    }

    public long timeRemaining(TimeUnit unit) {
        return unit.convert(deadlineNanos - System.nanoTime(), TimeUnit.NANOSECONDS);
    }
}
