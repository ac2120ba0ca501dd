/*
 * Formats a currency amount with as many fraction digits as its currency uses: none, two or three.
 */
package dranonor;

import java.util.EnumSet;

import app.model3.CurrencyCode;

public final class AmountFormatter {
    public static final EnumSet<CurrencyCode> noFractionCurrencies = EnumSet.of(CurrencyCode.HUF, CurrencyCode.IQD);
    public static final EnumSet<CurrencyCode> threeDecimalCurrencies = EnumSet.of(CurrencyCode.BHD, CurrencyCode.LYD, CurrencyCode.OMR, CurrencyCode.TND);

    public final NumberFormats formatter;

    public AmountFormatter(NumberFormats formatter) {
        this.formatter = formatter;
    }

    /**
     * Currencies in neither set get 2, and so does null, since EnumSet.contains(null) is false.
     */
    public static int fractionDigits(CurrencyCode currencyCode) {
        return noFractionCurrencies.contains(currencyCode) ? 0 :
                threeDecimalCurrencies.contains(currencyCode) ? 3 :
                        2;
    }

    /**
     * Whole amounts drop their decimals: 12.0 in BHD gives min 0, max 3 and prints none, while
     * 12.5 gives min 3, max 3 and prints three places.
     */
    public String format(Double amount, CurrencyCode currencyCode) {
        if (amount == null)
            return null;
        int currencyFractionDigits = fractionDigits(currencyCode);
        return formatter.formatWithDigits(amount,
                amount % 1 == 0 ? 0 : currencyFractionDigits,
                currencyFractionDigits);
    }
}
