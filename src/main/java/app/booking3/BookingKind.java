package app.booking3;

/**
 * The booking type: an offer or an order.
 */
public enum BookingKind {
    OFFER,
    ORDER
}
