package payments;

/**
 * A screen's hold on the payment store that the component provides (PaymentSummaryController reads
 * it back as {@link #store}); the kind only tells the call sites apart.
 */
public final class PaymentStoreProvider {
    public final Object store;
    public final int kind;

    public PaymentStoreProvider(Object store, int kind) {
        this.store = store;
        this.kind = kind;
    }
}
