// Stands in for gRPC's Deadline (machine name y30.q_2): a point on the nano clock; a() = expired.
package y30;

public final class q_2 {
    public final long deadlineNanos;

    public q_2(long deadlineNanos) {
        this.deadlineNanos = deadlineNanos;
    }

    public boolean a() {
        return System.nanoTime() - deadlineNanos >= 0;
    }
}
