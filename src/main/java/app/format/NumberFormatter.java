package app.format;

import java.text.NumberFormat;

/**
 * kind 0 wraps another NumberFormatter and changes a hyphen to an en dash for negatives; other
 * kinds call a NumberFormat.
 */
public final class NumberFormatter {
    public final int kind;
    public final Object delegate;

    public NumberFormatter(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public final String format(double d) {
        switch (this.kind) {
            case 0:
                String formatted = ((NumberFormatter) this.delegate).format(d);
                // !(d >= 0) is also true for NaN, so NaN output is passed to the dash swap too.
                return !(d >= 0.0d) ? NegativeSafeFormatter.toEnDash(formatted) : formatted;
            default:
                return ((NumberFormat) this.delegate).format(d);
        }
    }

    /**
     * kind 0 formats through the wrapped NumberFormatter and swaps the dash for negatives; other
     * kinds call the NumberFormat.
     */
    public String formatInteger(int i) {
        if (this.kind == 0) {
            String formatted = ((NumberFormatter) this.delegate).formatInteger(i);
            return i < 0 ? NegativeSafeFormatter.toEnDash(formatted) : formatted;
        }
        return ((NumberFormat) this.delegate).format(i);
    }

    /** formatInteger under the name the screen presenters call it by. */
    public String formatInt(int i) {
        return formatInteger(i);
    }
}
