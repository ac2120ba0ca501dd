// Stands in for Firebase Performance's Timer (not served) under the renamer's name: a wall-clock start
// time and a monotonic clock read from the same moment, so start + elapsed() is the current wall-clock
// time measured without wall-clock jumps (app.metrics.MemoryMetricsCollector stamps each sample so).
// Nanoseconds, as the collector names the sum.
package lh;

public final class TimeRange {
    /** Wall-clock time at creation, in nanoseconds since the epoch. */
    public final long start;
    private final long startNanoTime;

    public TimeRange() {
        this.start = System.currentTimeMillis() * 1_000_000L;
        this.startNanoTime = System.nanoTime();
    }

    /** Nanoseconds since creation, from the monotonic clock. */
    public long elapsed() {
        return System.nanoTime() - startNanoTime;
    }
}
