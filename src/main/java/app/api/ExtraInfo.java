package app.api;

/**
 * Extra information an order booking may carry (OrderBooking.extraInfo). No file in the project
 * reads or writes its members, so it holds none.
 */
public final class ExtraInfo {
}
