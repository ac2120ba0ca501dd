/*
 * Ten offer response actions, ACCEPT_OFFER first with ordinal 0, covering bidding, custom
 * estimation pages, going offline and status switch confirmations.
 */
package app.driver.event;

public enum OfferResponseAction {
    ACCEPT_OFFER,
    BID_OFFER,
    REJECT_OFFER,
    OPEN_CUSTOM_ESTIMATION_PAGE,
    OPEN_CUSTOM_MANUALLY_ESTIMATION_PAGE,
    SET_CUSTOM_ESTIMATION,
    GO_OFFLINE,
    GO_OFFLINE_CONFIRM,
    STATUS_SWITCH_MESSAGE_CONFIRM,
    STATUS_SWITCH_MESSAGE_DECLINE
}
