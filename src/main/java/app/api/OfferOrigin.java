package app.api;

/**
 * Origin of an order offer.
 */
public enum OfferOrigin {
    /**
     * The offer is created by passenger.
     */
    CREATED_BY_PASSENGER(1),
    /**
     * The offer is created by dispatcher.
     */
    CREATED_BY_DISPATCHER(2),
    /**
     * The offer is created by the server.
     */
    CREATED_BY_SERVER(4),
    /**
     * The offer is created for the company.
     */
    OBSOLETE_CREATED_FOR_COMPANY(8),
    /**
     * The offer is created for a future order.
     */
    FUTURE_OFFER(16);
    /**
     * Wire value of the origin; values are powers of two, so for example 1 and 4 can combine to 5.
     */
    public final int value;

    private OfferOrigin(final int value) {
        this.value = value;
    }
}
