/*
 * Nine actions, EXIT through CANCEL_ORDER_CONFIRM_FEE; the last five repeat names used in
 * ContactAction.
 */
package app.driver.event;

public enum OrderCancelAction {
    EXIT,
    INFO,
    START_ORDER,
    LAUNCH_ORDER_CANCELLATION,
    DECIDED_NOT_TO_CANCEL_ORDER,
    CANCEL_ORDER_FROM_WARNING,
    CANCEL_ORDER_WITH_REASON,
    CANCEL_ORDER_WITH_CUSTOM_REASON,
    CANCEL_ORDER_CONFIRM_FEE
}
