/*
 * Lists offer outcomes without explicit codes; only name and ordinal identify each one.
 */
package app.api;

public enum OfferOutcome
{
    OFFER_WIN,
    ANOTHER_WIN,
    ORDER_CANCELLED,
    DRIVER_REJECTED,
    UNASSIGNED_BY_DISPATCHER,
    ORDER_HAS_CHANGED
}
