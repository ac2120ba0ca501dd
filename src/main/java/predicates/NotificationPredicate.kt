package predicates

import android.service.notification.StatusBarNotification

/**
 * A test on an active notification, kind picking which (15, the only kind built:
 * app.driver.NotificationDispatcher's push display keeps the notifications it posts itself, each
 * posted under a tag with id 0, before trimming the oldest).
 */
class NotificationPredicate(@JvmField val kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        val notification = value as StatusBarNotification
        return notification.tag != null && notification.id == 0
    }
}
