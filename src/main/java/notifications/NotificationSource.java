/*
 * Supplies notifications. One method lists the current notifications, and the other turns a push
 * notification into a NotificationEntry request.
 */
package notifications;

import app.notification.NotificationEntry;

import java.util.List;
import java.util.Map;

public interface NotificationSource {
    List getNotifications();

    NotificationEntry createRequest(PushNotification<String, String, Map<String, String>, String> pushNotification);
}
