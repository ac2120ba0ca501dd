package app.booking;

/**
 * Interface extending BookingScreenContract without adding any members.
 */
public interface BookingScreenInterface extends BookingScreenContract {
}
