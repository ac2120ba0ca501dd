package app.api;

/**
 * Payment provider.
 */
public enum PaymentProvider {
    /**
     * Native card payment provider.
     */
    NATIVE(1),
    /**
     * Stripe as payment provider.
     */
    STRIPE(2);
    /**
     * Wire value of the provider: 1 for native, 2 for Stripe.
     */
    public final int value;

    private PaymentProvider(final int value) {
        this.value = value;
    }
}
