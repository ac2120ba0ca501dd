package notifications;

import app.notification.NotificationEntry;

import app.pricing.PushNotification;

import java.util.List;

/**
 * Supplies current notifications and builds an entry for a push notification.
 */
public interface NotificationSource {
    List getNotifications();

    NotificationEntry createRequest(PushNotification pushNotification);
}
