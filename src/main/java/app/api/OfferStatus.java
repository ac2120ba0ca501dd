/*
 * Three offer states with no explicit codes; only name and ordinal distinguish them.
 */
package app.api;

public enum OfferStatus {
    CONFIRMED,
    DRIVER_ALREADY_BOOKED,
    DRIVER_UNAVAILABLE_FOR_OFFERS;

}
