package foreground

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Tracks the resumed activity: set on resume, cleared on pause of that same activity, so it holds
 * null while no screen of the app is in front.
 */
object ForegroundActivityTracker : Application.ActivityLifecycleCallbacks {
    @JvmStatic
    val foregroundActivity = AtomicReference<Activity?>(null)

    private val registered = AtomicBoolean(false)

    /** Registers the tracker on the application once; later calls do nothing. */
    @JvmStatic
    fun register(application: Application) {
        if (registered.compareAndSet(false, true)) {
            application.registerActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        foregroundActivity.set(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        foregroundActivity.compareAndSet(activity, null)
    }

    override fun onActivityDestroyed(activity: Activity) {
        foregroundActivity.compareAndSet(activity, null)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
