package app.time;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Time zone texts built from a raw offset (milliseconds from UTC), as the server's profile gives it.
 */
public final class TimeFormats {
    private TimeFormats() {
    }

    /** An offset as a GMT zone name: 10800000 gives "GMT+03:00", -16200000 gives "GMT-04:30". */
    public static String formatOffset(long offsetMillis) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(Math.abs(offsetMillis));
        return String.format(Locale.US, "GMT%c%02d:%02d", offsetMillis < 0 ? '-' : '+', minutes / 60, minutes % 60);
    }
}
