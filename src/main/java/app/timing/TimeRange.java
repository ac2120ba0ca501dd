/*
 * Immutable record of a count with start and end times in milliseconds. The constructor takes the
 * count first.
 */
package app.timing;

public final class TimeRange {
    public final int count;
    public final long startMillis;
    public final long endMillis;

    public TimeRange(int count, long start, long end) {
        this.startMillis = start;
        this.endMillis = end;
        this.count = count;
    }
}
