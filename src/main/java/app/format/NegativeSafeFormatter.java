/*
 * Makes another NumberFormats print negative numbers with an en dash instead of a hyphen. Each
 * format method asks the wrapped formatter for its text. When the value is not at least zero, that
 * text goes through toEnDash. getFormatter wraps the delegate's formatter as a kind-0
 * NumberFormatter, which applies the same swap on each call.
 */
package app.format;

import dranonor.NumberFormats;

public final class NegativeSafeFormatter implements NumberFormats {
    public final NumberFormats delegate;

    public NegativeSafeFormatter(NumberFormats delegate) {
        this.delegate = delegate;
    }

    // Replaces the first hyphen with an en dash
    public static String toEnDash(String str) {
        // Scans from the left and rewrites only the first hyphen, so "-12-3" keeps its second
        // hyphen. Text with no hyphen comes back as the same instance.
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (str.charAt(i) == '-') {
                StringBuilder sb = new StringBuilder(str);
                sb.setCharAt(i, (char) 8211);
                return sb.toString();
            }
        }
        return str;
    }

    @Override
    public final NumberFormatter getFormatter(int i, int i2, boolean z) {
        // The delegate is asked for the same digits and grouping.
        return new NumberFormatter(this.delegate.getFormatter(i, i2, z), 0);
    }

    @Override
    public final String formatAmount(Double d) {
        // Null in gives null out, and the delegate is not called.
        if (d == null) {
            return null;
        }
        String formatAmount = this.delegate.formatAmount(d);
        // The test is written as !(d >= 0), which is also true for NaN, so NaN output goes through
        // toEnDash too. Zero and positive values are returned unchanged.
        return !(d.doubleValue() >= 0.0d) ? toEnDash(formatAmount) : formatAmount;
    }

    @Override
    public final String formatCount(int i) {
        String formatCount = this.delegate.formatCount(i);
        return !(i >= 0) ? toEnDash(formatCount) : formatCount;
    }

    @Override
    public final String formatDecimal(double d) {
        String formatDecimal = this.delegate.formatDecimal(d);
        return !(d >= 0.0d) ? toEnDash(formatDecimal) : formatDecimal;
    }

    @Override
    public final String formatPercent(double d) {
        String formatPercent = this.delegate.formatPercent(d);
        return !(d >= 0.0d) ? toEnDash(formatPercent) : formatPercent;
    }

    @Override
    public final String formatWithDigits(double d, int i, int i2) {
        String formatWithDigits = this.delegate.formatWithDigits(d, i, i2);
        return !(d >= 0.0d) ? toEnDash(formatWithDigits) : formatWithDigits;
    }

    @Override
    public final String formatInteger(Integer num) {
        if (num == null) {
            return null;
        }
        String formatInteger = this.delegate.formatInteger(num);
        return !(num.intValue() >= 0) ? toEnDash(formatInteger) : formatInteger;
    }

    @Override
    public final String formatLong(long j) {
        String formatLong = this.delegate.formatLong(j);
        return !(j >= 0) ? toEnDash(formatLong) : formatLong;
    }
}
