/*
 * Holds one NotificationEntry supplied at construction. The reference is final and never changes.
 */
package notifications;

import app.notification.NotificationEntry;

public final class NotificationHandle {
    public final NotificationEntry handler;

    public NotificationHandle(NotificationEntry notificationEntry) {
        this.handler = notificationEntry;
    }
}
