package wallet;

/**
 * One row of the payment options list (CallbackDispatcher.bind): its payment type and whether it
 * is enabled (the row's indicator is shown only then).
 */
public final class PaymentOption {
    /**
     * The payment types, in the order bind's icon and label switches read their ordinals (card,
     * coins, Stripe Connect, history); names assumed from the icons and labels.
     */
    public enum Type {
        CARD,
        COINS,
        STRIPE_CONNECT,
        HISTORY
    }

    public final Type item;
    public final boolean enabled;

    public PaymentOption(Type item, boolean enabled) {
        this.item = item;
        this.enabled = enabled;
    }
}
