package workers

import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A scheduled task as app.driver.NotificationDispatcher.cancelTask stops it: the flag a running pass
 * can read, set before its future is cancelled.
 */
class TaskHandle(@JvmField val future: ScheduledFuture<*>) {
    @JvmField
    val cancelled = AtomicBoolean()
}
