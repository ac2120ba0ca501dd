package payments;

/**
 * The driver's payment requests kept beyond one screen (PaymentSummaryController): the one request
 * that may still be running, with the order it pays, so a payment summary opened again for that
 * order shows its progress instead of sending a second one.
 */
public final class PaymentStore {
    public final RequestCache requestCache;

    /** {@code api} is the gateway the requests are sent through. */
    public PaymentStore(Object api) {
        this.requestCache = new RequestCache(api);
    }

    /**
     * The running request: the order it pays, the shared (cached) request, the subscription that
     * started it, and the gateway it is sent through. actions.CacheUpdater unties it from the order
     * when the request ends.
     */
    public static final class RequestCache {
        public final Object api;
        public Object orderId;
        public Object request;
        public Object subscription;

        public RequestCache(Object api) {
            this.api = api;
        }
    }
}
