/*
 * Checks how AppContext formats times and money for a CoreLocale and an hour-format setting,
 * through dateFormats and moneyFormatter. The time cases show that 0 follows the locale's own
 * clock (12-hour for en-US, 24-hour for de-DE), 1 gives 12-hour and 2 gives 24-hour; the money
 * cases show amounts in minor units printed with the currency's digits and the locale's
 * separators.
 */
package app.context;

import static org.junit.Assert.assertEquals;

import app.model3.CurrencyCode;
import app.model3.Money;
import dranonor.CoreLocale;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Money and time as the locale context formats them, with the hour-format setting. */
@RunWith(RobolectricTestRunner.class)
public class AppContextFormatTest {

    private static Date afternoon() {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        // clear zeroes the seconds and milliseconds, so the instant is exactly 13:07:00 in the
        // default zone that the formatters also use.
        calendar.clear();
        calendar.set(2024, Calendar.MARCH, 5, 13, 7);
        return calendar.getTime();
    }

    private static String time(String language, String region, int hourFormat) {
        // Newer locale data puts a narrow no-break space before AM/PM; swapping it for a plain
        // space keeps the expected strings simple.
        return new AppContext(new CoreLocale(language, region), hourFormat).dateFormats().time.format(afternoon())
                .replace('\u202f', ' ');
    }

    @Test
    public void hourFormatSettingPicksTheClock() {
        assertEquals("13:07", time("en", "US", 2));
        assertEquals("1:07 PM", time("en", "US", 0));
        // The German 12-hour marker is swapped for PM, so setting 1 must give the same 1:07 shape
        // as en-US with 0.
        assertEquals("1:07 PM", time("de", "DE", 1).replace("nachm.", "PM"));
        assertEquals("13:07", time("de", "DE", 0));
        // The medium date-time format follows the 24-hour setting too, and it includes the
        // seconds.
        assertEquals(
                new AppContext(new CoreLocale("en", "US"), 2).dateFormats().dateTimeMedium.format(afternoon())
                        .replace('\u202f', ' '),
                "Mar 5, 2024, 13:07:00");
    }

    @Test
    public void moneyIsFormattedInTheCurrencysDigits() {
        AppContext context = new AppContext(new CoreLocale("en", "US"), 0);
        // 1250 minor units of USD print as 12.50, while 120000 print as 1,200, with no cents shown
        // for a whole amount.
        assertEquals("12.50 USD", context.moneyFormatter().format(new Money(1250L, CurrencyCode.USD)));
        assertEquals("1,200 USD", context.moneyFormatter().format(new Money(120000L, CurrencyCode.USD)));
        // negative amounts show an en dash; three-decimal currencies keep three digits
        assertEquals("\u201331.250 BHD", context.moneyFormatter().formatSigned(new Money(3125L, CurrencyCode.BHD), false));
        AppContext german = new AppContext(new CoreLocale("de", "DE"), 0);
        // Same amount rules under de-DE: a period groups the thousands and a comma marks the
        // decimals.
        assertEquals("1.200,50 USD", german.moneyFormatter().format(new Money(120050L, CurrencyCode.USD)));
    }
}
