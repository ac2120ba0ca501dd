package app.api;

/**
 * Why an order was disposed (app.booking.OrderPresenter's NOTIFY_ORDER_DISPOSED dialog): the first
 * two reasons have localized texts (SessionInfo.primaryReasonText / secondaryReasonText), any later
 * one is shown by its name. Constants assumed: no caller names one.
 */
public enum FailureReason {
    PRIMARY,
    SECONDARY,
    OTHER
}
