package timing;

import java.util.TimeZone;

/**
 * The day bucket a time falls in: days since the epoch in the device's local time, the same index
 * app.offers.DayHeaderItem turns back into the day's start (so the wallet history and the pending
 * cache group their entries by local day).
 */
public final class TimeBuckets {
    private static final long DAY_MILLIS = 86_400_000L;

    private TimeBuckets() {
    }

    public static long bucketOf(long timeMillis) {
        long offset = TimeZone.getDefault().getOffset(timeMillis);
        return Math.floorDiv(timeMillis + offset, DAY_MILLIS);
    }
}
