package app.ui.events;

import app.payment.PaymentType;

/**
 * Pairs a payment type with whether it is currently enabled.
 */
public final class LabeledFlag {
    public final PaymentType item;
    public final boolean enabled;

    public LabeledFlag(PaymentType item, boolean enabled) {
        this.item = item;
        this.enabled = enabled;
    }
}
