package orderings

import android.service.notification.StatusBarNotification

/**
 * An order of active notifications, kind picking which (12, the only kind built:
 * app.driver.NotificationDispatcher's push display): newest post first, so skipping the first 20
 * leaves the oldest to cancel.
 */
class NotificationOrdering(@JvmField val kind: Int) : (Any?, Any?) -> Int {
    override fun invoke(first: Any?, second: Any?): Int {
        return (second as StatusBarNotification).postTime.compareTo((first as StatusBarNotification).postTime)
    }
}
