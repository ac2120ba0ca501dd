package format;

import dranonor.DateFormats;

import java.util.Date;

/**
 * A point in time as text for a screen row or message: the date and time in the medium style of
 * the app's locale (DateFormats.dateTimeMedium). OrderDetailsPresenter's order time,
 * PaymentFormReducer's start time and DriverMainPresenter's calendar event read it through
 * AppContext.dateFormatter() or the component's dateFormatterProvider.
 */
public final class DateFormatter {
    private final DateFormats formats;

    public DateFormatter(DateFormats formats) {
        this.formats = formats;
    }

    /** The time (epoch milliseconds) as date and time. */
    public String format(long time) {
        return formats.dateTimeMedium.format(new Date(time));
    }
}
