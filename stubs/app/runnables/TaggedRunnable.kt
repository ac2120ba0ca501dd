// Stands in for androidx.core ActivityRecreator's two posted lambdas, merged under a renamed name
// (package `app.runnables`), for app.workmanager.IdleScrollRunnable kind 18: kind 12 records the
// token of the activity being recreated on its callbacks, kind 13 unregisters the callbacks from
// the application once the relaunch has been asked for.
package app.runnables

import android.app.Application
import app.recreate.RecreateCallbacks

class TaggedRunnable(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            12 -> (first as RecreateCallbacks).setCurrentlyRecreatingToken(second)
            else -> (first as Application).unregisterActivityLifecycleCallbacks(second as RecreateCallbacks)
        }
    }
}
