package actions;

import functions.Action;
import payments.PaymentStore;

/**
 * Runs when a cached payment request ends (PaymentSummaryController.payWith hands it to the
 * request's doFinally): the cache no longer ties the request to its order and drops the
 * subscription, so the next payment, for this order too, is sent anew. The ended request itself
 * stays (payWith reads it back right after starting it, and a quick request may already have
 * ended by then). The kind only tells the call sites apart.
 */
public final class CacheUpdater implements Action {
    public final PaymentStore.RequestCache cache;
    public final int kind;

    public CacheUpdater(PaymentStore.RequestCache cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public void run() {
        cache.orderId = null;
        cache.subscription = null;
    }
}
