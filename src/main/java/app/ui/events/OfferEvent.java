/*
 * Enum of three offer event types; the trailing comma after the last constant is legal Java.
 */
package app.ui.events;

public enum OfferEvent {
    SHOW_SEE_LATER_AS_FULL_BUTTON,
    ALLOW_EXIT,
    UPDATE_OFFER_ACCEPT_STATE,
}
