/*
 * Declares number formatting operations and a shared DEFAULT instance for the English CoreLocale.
 */
package dranonor;

import app.format.NumberFormatter;

import java.util.concurrent.ConcurrentHashMap;

public interface NumberFormats {

    /**
     * Resolved through NumberFormatterImpl.formatterCache, so any other computeIfAbsent for
     * English returns this same object.
     */
    NumberFormats DEFAULT = createDefault();

    private static NumberFormats createDefault() {
        CoreLocale key = CoreLocale.ENGLISH;
        ConcurrentHashMap<CoreLocale, NumberFormats> cache = NumberFormatterImpl.formatterCache;
        // Index 0 of ImageCodec constructs a NumberFormatterImpl around the key.
        return (NumberFormats) cache.computeIfAbsent(key, new ImageCodec(0));
    }

    String formatAmount(Double amount);

    String formatCount(int count);

    String formatDecimal(double number);

    String formatPercent(double number);

    String formatWithDigits(double number, int minDigits, int maxDigits);

    NumberFormatter getFormatter(int minDigits, int maxDigits, boolean thousandsSeparator);

    String formatInteger(Integer number);

    String formatLong(long number);
}
