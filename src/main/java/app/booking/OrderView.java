/*
 * Marker interface for the order screen that adds nothing to BookingScreenContract.
 */
package app.booking;

public interface OrderView extends BookingScreenContract {}
