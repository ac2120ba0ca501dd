/*
 * Three actions: EXIT, GO_TO_STRIPE and CONFIRM_ALREADY_HAVE, in ordinal order.
 */
package app.driver.event;

public enum StripeAction {
    EXIT,
    GO_TO_STRIPE,
    CONFIRM_ALREADY_HAVE
}
