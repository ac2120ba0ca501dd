package layout

import android.service.notification.StatusBarNotification
import compat.NotificationManagerWrapper

/**
 * An action on an active notification, kind picking which (2, the only kind built:
 * app.driver.NotificationDispatcher's push display): cancels it by its tag and id.
 */
class CancelNotificationAction(@JvmField val manager: NotificationManagerWrapper, @JvmField val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val notification = value as StatusBarNotification
        manager.notificationManager.cancel(notification.tag, notification.id)
    }
}
