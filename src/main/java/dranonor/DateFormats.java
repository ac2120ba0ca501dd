/*
 * Holds a set of locale-specific date and time formats, plus a shared ISO timestamp format in UTC.
 * Every instance field is left null by the constructor, and FormatFactory kind 2 fills all of them
 * for one locale and one digit setting.
 */
package dranonor;

import app.logging.Logger2;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormats {
    public static final Logger2 LOG = Logger2.forClass(DateFormats.class);
    public DateFormat dateLong;
    public DateFormat dateLongNoYear;
    public DateFormat dateMedium;
    public DateFormat dateMediumNoYear;
    public DateFormat dateTimeMedium;
    public DateFormat dateTimeNoYear;
    public DateFormat dateTimeWeekday;
    public DateFormat dateTimeWeekdayZone;
    public SimpleDateFormat monthName;
    public SimpleDateFormat monthYear;
    public SimpleDateFormat slashDate;
    public DateFormat time;
    public SimpleDateFormat weekday;
    /**
     * Set to UTC by the static initializer, so its output does not depend on the device's time
     * zone.
     */
    public static final SimpleDateFormat ISO_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);

    // The stand-alone month pattern "L" is not supported everywhere; fall back to "M".
    public static SimpleDateFormat createFormat(String str, Locale locale) {
        try {
            return new SimpleDateFormat(str, locale);
        } catch (IllegalArgumentException e) {
            LOG.warn("Exception on creating SimpleDateFormat with \"LLLL\" pattern", e);
            // Replaces every L in the pattern, so "LLLL yyyy" becomes "MMMM yyyy".
            return new SimpleDateFormat(str.replaceAll("L", "M"), locale);
        }
    }

    static {
        ISO_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).setTimeZone(TimeZone.getTimeZone("UTC"));
        new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH).setTimeZone(TimeZone.getTimeZone("UTC"));
        new FieldPosition(0);
    }

    /**
     * Changes only SimpleDateFormat instances, and any exception from the digit call is swallowed
     * so it never reaches the caller. FormatFactory calls this only when the digit setting is
     * non-zero.
     */
    public static void applyDigits(DateFormat dateFormat, int i) {
        if (dateFormat instanceof SimpleDateFormat) {
            try {
                android.support.v4.media.session.a_2.a((SimpleDateFormat) dateFormat, i);
            } catch (Exception unused) {
            }
        }
    }

    public DateFormats() {
    }
}
