/*
 * Three offer actions: ACCEPT_OFFER, REJECT_OFFER and SEE_LATER, ordinals 0 to 2.
 */
package app.driver.event;

public enum OfferAction {
    ACCEPT_OFFER,
    REJECT_OFFER,
    SEE_LATER
}
