/*
 * Notification list event values: exit, select, delete, or load more entries.
 */
package app.events;

public enum NotificationListEvent {
    EXIT,
    SELECT_NOTIFICATION,
    DELETE_NOTIFICATION,
    LOAD_MORE
}
