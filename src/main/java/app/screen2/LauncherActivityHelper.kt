/*
 * Manages a driver launcher activity around its connector. Construction restarts the activity in a
 * fresh task unless it was launched by a plain launcher intent. onStarted gives the activity and
 * its orientation to the platform's ActivityTracker. onResume rebuilds the connector in lock task
 * mode when no live controller is active, and onDestroy releases the connector. onResume,
 * onStarted and onDestroy use activity.connector with !!, so it must be set before they run.
 */
package app.screen2

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.util.Log

import common.Assert

import com.lanviren.taxi.driver.DriverLauncherActivity

import controller.BaseController

import listeners.InstallListener

import app.lifecycle.ActivityTracker

import tasks.ProviderInstallTask

import app.analytics.Analytics

import app.ui.model.TransitionType

import binding.ScreenConnector as HolderState

class LauncherActivityHelper(
    val activity: DriverLauncherActivity,
) : LifecycleListener {

    init {
        // Restart as a fresh launcher task unless started with ACTION_MAIN and only CATEGORY_LAUNCHER.
        val categories = activity.intent.categories
        // Example: ACTION_MAIN with the categories LAUNCHER and DEFAULT fails the size check and
        // triggers the restart, and so does a null category set.
        if (!(Intent.ACTION_MAIN == activity.intent.action && categories != null && categories.size == 1 && categories.contains(
                Intent.CATEGORY_LAUNCHER
            ))
        ) {
            Log.w(
                activity.toString(),
                activity.javaClass.toString() + " is standard activity but with single task launch mode behavior. Start the activity only with ACTION_MAIN action and category CATEGORY_LAUNCHER. Restarting activity..."
            )
            activity.setTransition(TransitionType.DEFAULT_SYSTEM)
            val intent = Intent(activity.applicationContext, activity.javaClass)
            intent.action = Intent.ACTION_MAIN
            // Starting from the application context requires NEW_TASK, and CLEAR_TASK removes the
            // existing task; the data and extras are copied so the restarted activity gets the
            // same input.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.data = activity.intent.data
            activity.intent.extras?.let {
                intent.putExtras(it)
            }
            activity.applicationContext.startActivity(intent)
        }
    }

    override fun onDestroy() {
        activity.connector!!.release()
    }

    override fun onResume() {
        val copyOfPlatformHolder = activity.connector!!
        // Returns early when a current controller exists and has not finished, or when the
        // activity is finishing; only otherwise is lock task mode checked.
        if ((copyOfPlatformHolder.currentCallback().isPresent && !(copyOfPlatformHolder.currentCallback().get() as BaseController).finished) || activity.isFinishing)
            return
        val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val lockTaskModeState = activityManager.lockTaskModeState
        // In lock task mode the old connector is released, unregistered from the app's callback
        // registry with its fields cleared, and replaced by a new connector attached to this
        // activity.
        if (lockTaskModeState != ActivityManager.LOCK_TASK_MODE_NONE) {
            activity.connector!!.release()
            val holder = activity.connector!!
            val app = holder.app
            if (app != null) {
                holder.callback = null
                holder.platform = null
                app.callbackRegistry().unregister(holder)
                holder.app = null
            }
            activity.connector = HolderState(activity)
            activity.connector!!.attach(activity, null)
            return
        }
        // Reached outside lock task mode when no controller is active; this case is only logged.
        activity.log.warn("Unknown state of application. LauncherActivity is resumed but has no any active callback.")
    }

    override fun onStarted() {
        if (activity.isFinishing)
            return
        val helperWithActivity =
            activity.connector!!.platform!!.childManager as ActivityTracker
        helperWithActivity.activity = activity
        val orientation = activity.resources.configuration.orientation
        helperWithActivity.orientation = orientation
        // Other orientation values, such as undefined, log no event.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            Analytics.logEvent("Driver_OrientationOnStart_Portrait")
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Analytics.logEvent("Driver_OrientationOnStart_Landscape")
        }
    }

    override fun onReady() {
        val listener = InstallListener(this, 17)
        // The install task starts only after the UI-thread assertion, and it receives a listener
        // bound to this helper.
        Assert.checkMainThread("Must be called on the UI thread")
        ProviderInstallTask(activity, listener).execute()
    }
}
