// Stands in for the Facebook SDK's suggested-events view scan (not in the offline repository),
// as its caller uses it (app.workmanager.IdleScrollRunnable kind 28, the scan itself): the
// activity whose window is scanned, held weakly so a finished activity can go.
package app.suggest

import android.app.Activity
import java.lang.ref.WeakReference

class ViewScanTask(activity: Activity) {
    @JvmField
    val activityRef: WeakReference<Activity> = WeakReference(activity)
}
