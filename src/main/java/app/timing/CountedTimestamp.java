/*
 * Immutable pair of a count and a timestamp, read through ReadableCountedTimestamp. The
 * constructor takes the count first.
 */
package app.timing;

public final class CountedTimestamp implements ReadableCountedTimestamp {
    public final long timestamp;

    public final int count;


    public CountedTimestamp(int count, long timestamp) {
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }
}
