/*
 * Six app state actions, from EXIT through USER_INTERACTED_WITH_APP, in ordinal order.
 */
package app.driver.event;

public enum AppStateAction {
    EXIT,
    EXIT_WITH_OFFER_DISPOSED_CONFIRM,
    CUSTOM,
    ADD_CREDIT_CARD,
    ADD_CREDIT_CARD_CANCELLED,
    USER_INTERACTED_WITH_APP
}
