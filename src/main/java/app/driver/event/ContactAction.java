/*
 * Ten contact actions, from EXIT through CANCEL_ORDER_CONFIRM_FEE; five of them share names with
 * OrderCancelAction's cancellation constants.
 */
package app.driver.event;

public enum ContactAction {
    EXIT,
    SWITCH_DETAILS,
    CALL_CUSTOMER,
    MESSAGE_CUSTOMER,
    LAUNCH_ORDER_CANCELLATION,
    DECIDED_NOT_TO_CANCEL_ORDER,
    CANCEL_ORDER_FROM_WARNING,
    CANCEL_ORDER_WITH_REASON,
    CANCEL_ORDER_WITH_CUSTOM_REASON,
    CANCEL_ORDER_CONFIRM_FEE
}
