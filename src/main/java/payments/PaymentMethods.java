package payments;

/**
 * NotificationController's settings (built as (true, false)): `enabled` says whether local offer
 * pushes may be shown (PushOfferHandler checks it); no caller reads the second flag.
 */
public final class PaymentMethods {
    public final boolean enabled;

    public PaymentMethods(boolean enabled, boolean second) {
        this.enabled = enabled;
    }
}
