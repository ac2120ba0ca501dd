package formatting;

import app.format.NumberFormatter;

import dranonor.CoreLocale;
import dranonor.NumberStyle;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

/** Builds the number formatters of a locale (NumberFormatterImpl's decimal, percent and keyed ones). */
public final class ByteToBooleanConverter {
    private ByteToBooleanConverter() {
    }

    /**
     * A formatter of the style in the locale, with minDigits to maxDigits fraction digits (rounded
     * half-up) and thousands grouping as given.
     */
    public static NumberFormatter createFormatter(NumberStyle style, CoreLocale locale, int minDigits, int maxDigits,
            boolean grouping) {
        Locale javaLocale = locale == null ? Locale.ENGLISH
                : locale.hasRegion() ? new Locale(locale.language, locale.region) : new Locale(locale.language);
        NumberFormat format = style == NumberStyle.PERCENT
                ? NumberFormat.getPercentInstance(javaLocale)
                : NumberFormat.getNumberInstance(javaLocale);
        format.setMinimumFractionDigits(minDigits);
        format.setMaximumFractionDigits(maxDigits);
        format.setGroupingUsed(grouping);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return new NumberFormatter(format, 1);
    }
}
