/*
 * Captures the current UTC offset in minutes and a lowercase language-country tag when
 * refreshLocale runs; both getters call checkInitialized before returning the stored value.
 */
package app.analytics2;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Stores basic locale information.
 */
public final class LocaleInfo extends TimedInfo {
    public long offsetMinutes;
    public String localeTag;

    @Override
    public final boolean refreshLocale() {
        final Calendar calendar = Calendar.getInstance();
        final TimeUnit minutes = TimeUnit.MINUTES;
        final int zoneOffset = calendar.get(Calendar.ZONE_OFFSET);
        // Adds the zone and daylight-saving offsets in milliseconds before converting, so 3600000
        // + 3600000 ms becomes 120 minutes; convert truncates any leftover seconds.
        this.offsetMinutes = minutes.convert(calendar.get(Calendar.DST_OFFSET) + zoneOffset, TimeUnit.MILLISECONDS);

        final Locale locale = Locale.getDefault();
        final String language = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        final String country = locale.getCountry().toLowerCase(Locale.ENGLISH);
        // A locale with no country still gets the dash, giving a tag such as "en-".
        this.localeTag = language + "-" + country;

        return false;
    }

    public LocaleInfo(final AnalyticsTracker tracker) {
        super(tracker);
    }

    public final long getOffsetMinutes() {
        checkInitialized();
        return this.offsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return this.localeTag;
    }
}
