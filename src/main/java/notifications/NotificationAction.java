/*
 * Names the actions the notification controller can enable. Its constructor adds three of these
 * four to its set.
 */
package notifications;

public enum NotificationAction {
    CHRONOMETER,
    LIVE_NOTIFICATION,
    LIST_CURRENT_NOTIFICATIONS,
    UPDATE_NOTIFICATIONS
}
