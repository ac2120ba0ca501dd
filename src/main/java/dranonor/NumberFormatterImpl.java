/*
 * Formats numbers for one CoreLocale, creating each underlying NumberFormatter lazily and keeping
 * it for reuse. The plain decimal and percent formatters sit in volatile fields set by
 * double-checked locking on this instance. Other digit ranges are cached in a per-instance map
 * keyed by FormatKey and filled through FormatterFactory. Every method taking a double returns
 * null for infinite or NaN input, and formatAmount also returns null for a null amount.
 */
package dranonor;

import app.format.NumberFormatter;

import formatting.ByteToBooleanConverter;

import java.text.NumberFormat;
import java.util.concurrent.ConcurrentHashMap;

public final class NumberFormatterImpl implements NumberFormats {
    /**
     * Shared by all instances and keyed by locale; NumberFormats.DEFAULT is stored here.
     */
    public static final ConcurrentHashMap<CoreLocale, NumberFormats> formatterCache = new ConcurrentHashMap();

    public volatile NumberFormatter decimalFormatter;
    public final CoreLocale settings;
    public volatile NumberFormatter percentFormatter;
    /**
     * Created on the first getFormatter call outside the default range; volatile so other threads
     * see the map once the synchronized check has set it.
     */
    public volatile ConcurrentHashMap<FormatKey, NumberFormatter> formatsByKey;

    public NumberFormatterImpl(CoreLocale c) {
        this.settings = c;
    }

    @Override
    public NumberFormatter getFormatter(int minDigits, int maxDigits, boolean thousandsSeparator) {
        // Range 0 to 10 without grouping is exactly the default decimal formatter's configuration,
        // so that formatter is returned instead of caching a second copy.
        if (minDigits == 0 && maxDigits == 10 && !thousandsSeparator)
            return defaultDecimalFormatter();
        if (formatsByKey == null) {
            synchronized (this) {
                if (formatsByKey == null)
                    formatsByKey = new ConcurrentHashMap();
            }
        }
        // ConcurrentHashMap.computeIfAbsent applies the factory at most once per key, even under
        // concurrent calls.
        return (NumberFormatter) formatsByKey.computeIfAbsent(
                new FormatKey(minDigits, maxDigits, thousandsSeparator),
                new FormatterFactory(this, thousandsSeparator));
    }

    @Override
    public String formatAmount(Double amount) {
        return amount == null || amount.isInfinite() || amount.isNaN() ?
                null :
                ((NumberFormat) defaultDecimalFormatter().delegate).format((double) amount);
    }

    @Override
    public String formatCount(int count) {
        return defaultDecimalFormatter().formatInteger(count);
    }

    @Override
    public String formatDecimal(double number) {
        return Double.isInfinite(number) || Double.isNaN(number) ?
                null :
                ((NumberFormat) defaultDecimalFormatter().delegate).format(number);

    }

    @Override
    public String formatPercent(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number))
            return null;
        if (percentFormatter == null) {
            synchronized (this) {
                if (percentFormatter == null)
                    percentFormatter = ByteToBooleanConverter.createFormatter(NumberStyle.PERCENT, settings, 0, 2, false);
            }
        }
        return ((NumberFormat) percentFormatter.delegate).format(number);
    }

    @Override
    public String formatWithDigits(double number, int minDigits, int maxDigits) {
        // Always requests grouping, so even formatWithDigits(x, 0, 10) uses a cached grouped
        // formatter rather than the ungrouped default.
        return Double.isInfinite(number) || Double.isNaN(number) ?
                null :
                getFormatter(minDigits, maxDigits, true).format(number);
    }

    @Override
    public String formatInteger(Integer i) {
        return i == null ? null : defaultDecimalFormatter().formatInteger(i);
    }

    @Override
    public String formatLong(long l) {
        return ((NumberFormat) defaultDecimalFormatter().delegate).format(l);
    }

    /**
     * Both null checks are needed: the outer one skips locking once set, and the inner one stops
     * two threads that both saw null from building twice.
     */
    public NumberFormatter defaultDecimalFormatter() {
        if (decimalFormatter == null) {
            synchronized (this) {
                if (decimalFormatter == null)
                    decimalFormatter = ByteToBooleanConverter.createFormatter(NumberStyle.DECIMAL, settings, 0, 10, false);
            }
        }
        return decimalFormatter;
    }
}
