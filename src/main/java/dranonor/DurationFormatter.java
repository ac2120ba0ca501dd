/*
 * Turns durations in milliseconds into localized text, taking digits from NumberFormats and unit
 * words from session strings. formatDuration picks one of seven granularities by size.
 * formatHoursMinutes gives hours and minutes, and formatMinutes gives rounded whole minutes.
 * DEFAULT is built once, with English strings and the default number formats.
 */
package dranonor;

import app.util.UtilsKt;

import localization.CoroutineUtils;

import strings.FallbackSessionInfo;
import strings.SessionInfo;

public final class DurationFormatter {
    /**
     * Thresholds in milliseconds for formatDuration. ONE_MINUTE_PLUS is 61 s and ONE_HOUR_PLUS is
     * 61 min, so exactly one minute or one hour still uses the smaller unit; ONE_DAY_PLUS is 25
     * hours.
     */
    public static final long EIGHT_HOURS = 28800000;
    public static final long ONE_DAY_PLUS = 90000000;
    public static final long ONE_HOUR_PLUS = 3660000;
    public static final long ONE_MINUTE_PLUS = 61000;
    public static final long ONE_WEEK = 604800000;
    public static final long TWENTY_MINUTES = 1200000;
    public final NumberFormats numberFormat;
    public static final DurationFormatter DEFAULT = new DurationFormatter();
    public final SessionInfo strings;

    public String formatHoursMinutes(long j) {
        StringBuilder sb = new StringBuilder();
        // Hours appear only when there is at least one; minutes always appear, with seconds
        // truncated. So 3,720,000 ms gives 1 hour 2 minutes, and 59,000 ms gives 0 minutes.
        long j2 = j / 3600000;
        SessionInfo strings = this.strings;
        NumberFormats numberFormats = this.numberFormat;
        if (j2 > 0) {
            sb.append(numberFormats.formatLong(j2));
            sb.append(strings.hourSuffix());
            sb.append(' ');
        }
        sb.append(numberFormats.formatLong((j % 3600000) / 60000));
        sb.append(' ');
        sb.append(strings.minutesUnit());
        return sb.toString();
    }

    public String formatDuration(long j) {
        boolean z = j < 0;
        long abs = Math.abs(j);
        StringBuilder sb = new StringBuilder();
        if (z) {
            // A negative duration is formatted by its magnitude, with an en dash in front.
            sb.append('\u2013');
        }
        long j2 = ONE_MINUTE_PLUS;
        SessionInfo sessionInfo = this.strings;
        NumberFormats numberFormats = this.numberFormat;
        if (abs < j2) {
            sb.append(numberFormats.formatLong(abs / 1000));
            sb.append(' ');
            sb.append(sessionInfo.secondsUnit());
        } else if (abs < TWENTY_MINUTES) {
            // Example: 90,000 ms gives 1 minute 30 seconds, using the short suffixes.
            sb.append(numberFormats.formatLong(abs / 60000));
            sb.append(sessionInfo.minuteSuffix());
            sb.append(' ');
            sb.append(numberFormats.formatLong((abs % 60000) / 1000));
            sb.append(sessionInfo.secondSuffix());
        } else if (abs < ONE_HOUR_PLUS) {
            sb.append(numberFormats.formatLong(abs / 60000));
            sb.append(' ');
            sb.append(sessionInfo.minutesUnit());
        } else if (abs < EIGHT_HOURS) {
            // Minutes are added only when non-zero: 5,400,000 ms gives 1 hour 30 minutes, while
            // 7,200,000 gives just 2 hours.
            long j3 = (abs % 3600000) / 60000;
            sb.append(numberFormats.formatLong(abs / 3600000));
            sb.append(sessionInfo.hourSuffix());
            if (j3 > 0) {
                sb.append(' ');
                sb.append(numberFormats.formatLong(j3));
                sb.append(sessionInfo.minuteSuffix());
            }
        } else if (abs < ONE_DAY_PLUS) {
            // From 8 up to 25 hours only whole hours are shown, and the minutes are dropped.
            sb.append(numberFormats.formatLong(abs / 3600000));
            sb.append(sessionInfo.hourSuffix());
        } else if (abs < ONE_WEEK) {
            // Below a week it shows days plus the remaining whole hours; for example, 97,200,000
            // ms gives 1 day 3 hours.
            sb.append(numberFormats.formatLong(abs / 86400000));
            sb.append(sessionInfo.daySuffix());
            sb.append(' ');
            sb.append(numberFormats.formatLong((abs % 86400000) / 3600000));
            sb.append(sessionInfo.hourSuffix());
        } else {
            sb.append(numberFormats.formatLong(abs / 86400000));
            sb.append(sessionInfo.daySuffix());
        }
        return sb.toString();
    }

    /**
     * A duration as the order details' trip duration row asks for it (OrderDetailsPresenter:
     * format(time, false)): with seconds the adaptive form of formatDuration, without them hours and
     * minutes (formatHoursMinutes). What the flag selects is assumed.
     */
    public String format(long j, boolean withSeconds) {
        return withSeconds ? formatDuration(j) : formatHoursMinutes(j);
    }

    /**
     * formatMinutes under app.offers.OrderItemBinder's name: a trip duration in whole minutes, as the
     * trip route summary shows it (BubbleManager formats tripRouteSummary's duration with formatMinutes).
     */
    public String formatTime(long j) {
        return formatMinutes(j);
    }

    public String formatMinutes(long j) {
        // Rounds to the nearest minute, so 90,000 ms gives 2 and 29,000 ms gives 0.
        long round = Math.round(j / 60000.0d);
        return UtilsKt.concatThreeStrings(this.numberFormat.formatLong(round), " ", this.strings.minutesUnit());
    }

    public DurationFormatter(SessionInfo sessionInfo, NumberFormats numberFormats) {
        this.strings = sessionInfo;
        this.numberFormat = numberFormats;
    }

    public DurationFormatter() {
        CoreLocale coreLocale = CoreLocale.ENGLISH;
        // The full tag is tried first. ENGLISH has no region, so a miss goes straight to
        // FallbackSessionInfo(11).
        SessionInfo y = CoroutineUtils.findStrings(coreLocale.toTag());
        if (y == null && (!coreLocale.hasRegion() || (y = CoroutineUtils.findStrings(coreLocale.language)) == null)) {
            y = new FallbackSessionInfo(11);
        }
        this.strings = y;
        this.numberFormat = NumberFormats.DEFAULT;
    }
}
