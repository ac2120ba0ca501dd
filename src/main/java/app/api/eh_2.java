package app.api;

/**
 * The answer to a linked customer's charge, under a machine name (eh_2), as app.ui.base.ThemeColors
 * tag 8 (the order screen's charge-result consumer) reads it: {@code a} = the customer was charged;
 * {@code b} = the cancellation would take a fee (what the screen's fee policy is asked with when the
 * charge failed). Both flags as the consumer reads them; b's type is assumed from its reader's name
 * (withFee).
 */
public final class eh_2 {
    public final boolean a;
    public final boolean b;

    public eh_2(boolean charged, boolean withFee) {
        this.a = charged;
        this.b = withFee;
    }
}
