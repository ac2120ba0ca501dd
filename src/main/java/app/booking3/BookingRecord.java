package app.booking3;

/**
 * A record of the offer screen's data manager that holds one current value, null when there is
 * none (app.driver.offer.OfferFunction: kind 5 gives it as a Maybe of the value, kind 7 as an
 * Optional, over the item states and the config the manager observes for IncomingOfferFragment).
 */
public interface BookingRecord {
    Object getCurrent();
}
