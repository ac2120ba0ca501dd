package app.booking;

/**
 * Interface extending BookingScreenInterface without adding any members.
 */
public interface BookingScreenHost extends BookingScreenInterface {
}
