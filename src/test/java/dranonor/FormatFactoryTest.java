/*
 * Checks the formatters that AppContext builds from a CoreLocale and an hour setting. Each date
 * test pins the formatter to UTC, so the expected text does not depend on the machine's zone. The
 * money test checks the Arabic–Libya locale's output.
 */
package dranonor;

import static org.junit.Assert.assertEquals;

import app.context.AppContext;
import app.model3.CurrencyCode;
import app.model3.Money;
import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Formatters FormatFactory builds for a locale: the hour setting, the year-less date-time and Libya's numbers. */
@RunWith(RobolectricTestRunner.class)
public class FormatFactoryTest {

    @Test
    public void dateTimeWithoutYearDropsTheYearAndItsSeparators() {
        // The year-less pattern also loses the commas that sat around the year, and the time comes
        // out as 13:05.
        DateFormat format = new AppContext(new CoreLocale("en", "US"), 2).dateFormats().dateTimeNoYear;
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // 2024-03-07 13:05 UTC; the locale's pattern is "MMM d, y, h:mm a"
        assertEquals("Mar 7 13:05", format.format(new Date(1709816700000L)));
    }

    @Test
    public void twelveHourSettingRewritesA24HourLocalesTimeAndZeroKeepsIt() {
        // Same locale, different hour setting: 1 forces a 12-hour time on German, while 0 keeps
        // the locale's 24-hour form.
        DateFormat twelve = new AppContext(new CoreLocale("de", "DE"), 1).dateFormats().time;
        DateFormat locales = new AppContext(new CoreLocale("de", "DE"), 0).dateFormats().time;
        twelve.setTimeZone(TimeZone.getTimeZone("UTC"));
        locales.setTimeZone(TimeZone.getTimeZone("UTC"));
        assertEquals("1:05 PM", twelve.format(new Date(1709816700000L)));
        assertEquals("13:05", locales.format(new Date(1709816700000L)));
    }

    @Test
    public void arabicLibyaFormatsMoneyWithEnglishNumbers() {
        // Java's own ar-LY format would write 12,500
        MoneyFormatter libya = new AppContext(new CoreLocale("ar", "LY"), 0).moneyFormatter();
        // The amount uses Western digits and a dot, and the currency code follows it.
        assertEquals("12.500 LYD", libya.format(new Money(1250L, CurrencyCode.LYD)));
    }
}
