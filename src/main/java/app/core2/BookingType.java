package app.core2;

/**
 * Which kind of incoming booking an offer screen shows; it also picks the offer sound
 * (AndroidSoundManager keeps one ringtone for each).
 */
public enum BookingType {
    /** An offer to drive now. */
    INSTANT_BOOKING,
    /** An offer booked ahead of time. */
    PRE_BOOKING
}
