package app.booking3;

import app.api.OrderDetails;
import app.api.Tariff;

import app.model3.Money;

import flow.Flow;

import messages.RideInfo;

/**
 * A taxi booking, which can be either an offer or an order.
 *
 * Implemented by:
 * - {@link OfferBooking} for taxi offers.
 * - {@link OrderBooking} for real orders.
 */
public interface Booking extends RideInfo {

    /** Returns the tariff of the ride. */
    Tariff getOptions();

    /** Returns the estimated price of the ride, or null if unknown. */
    Money getPrice();

    /**
     * OfferBooking and OrderBooking return the estimated route's duration here, or null when any
     * link is missing.
     */
    Long getEndTime2();

    /**
     * OfferBooking and OrderBooking return the estimated route's distance here, despite the name,
     * or null when any link is missing.
     */
    Long getStartTime2();

    /** Returns the driver's details, or null. */
    OrderDetails getDriver();

    /** Whether a price is known (BubbleManager's test: getPrice() is not null). */
    default boolean hasPrice() {
        return getPrice() != null;
    }

    /** Returns the booking type (Offer or Order). */
    BookingKind getKind();

    /** Returns the estimation's fixed-cost flag, or null without an estimation. */
    Boolean getAllowed();

    /** Returns the estimation's toll flag, or false without an estimation. */
    boolean isAllowed();

    /** Emits a notice on every payload update. */
    Flow<Object> getFlow();

    /** Whether the ride carries a non-blank comment (RideWrapper's hasNote). */
    boolean hasNote();

    /** RideInfo's change stream (a sorted ride list re-sorts on it) is the booking's update flow. */
    @Override
    default d50.m_2 getLocation() {
        return d50.m_2.wrap(getFlow());
    }
}
