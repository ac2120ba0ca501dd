package app.booking3;

import nj.CoreChannel;

/**
 * Booking timing: immediate or scheduled ahead.
 */
public enum BookingType implements CoreChannel {
    /**
     * Represents an immediate booking (ASAP).
     */
    ASAP_BOOKING,
    /**
     * Represents a future (preordered) booking.
     */
    PREORDER_BOOKING
}
