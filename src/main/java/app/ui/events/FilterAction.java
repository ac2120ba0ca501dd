/*
 * Action types for the filter screen, covering progress, filters, job lists, credit requests,
 * status notices and measurement.
 */
package app.ui.events;

public enum FilterAction {
    SHOW_PROGRESS,
    ENABLE_PREORDERS_WHEN_OFFLINE,
    SET_FILTER,
    SHOW_JOBS,
    REQUEST_ADD_CREDIT,
    NOTIFY_SWITCHING_SUBSCRIPTION,
    NOTIFY_ORDER_STATUS_UPDATE_FAILED,
    NOTIFY_FUTURE_ORDER_CREATED,
    SET_MEASUREMENT
}
