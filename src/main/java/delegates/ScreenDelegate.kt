package delegates

import android.app.Activity
import android.content.Intent
import android.util.Log

import app.screen2.LifecycleListener

/**
 * Keeps the launcher screen the root of its own task: an activity not started with ACTION_MAIN
 * and CATEGORY_LAUNCHER alone (a notification or a link, say) is started again as a fresh launcher
 * task with the same data and extras; clearing the task ends this instance.
 */
class ScreenDelegate(private val activity: Activity) : LifecycleListener {

    override fun onCreate() {
        val intent = activity.intent ?: return
        val categories = intent.categories
        // Exactly one category, CATEGORY_LAUNCHER, is accepted; a null category set also restarts.
        if (Intent.ACTION_MAIN == intent.action && categories != null && categories.size == 1 &&
                categories.contains(Intent.CATEGORY_LAUNCHER)) {
            return
        }
        Log.w(
            activity.toString(),
            activity.javaClass.toString() + " is standard activity but with single task launch mode behavior. Start the activity only with ACTION_MAIN action and category CATEGORY_LAUNCHER. Restarting activity..."
        )
        val restart = Intent(activity.applicationContext, activity.javaClass)
        restart.action = Intent.ACTION_MAIN
        // CLEAR_TASK with NEW_TASK drops the current task, so the new activity starts at the root;
        // data and extras are carried over for the deep-link routing.
        restart.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        restart.addCategory(Intent.CATEGORY_LAUNCHER)
        restart.data = intent.data
        intent.extras?.let { restart.putExtras(it) }
        activity.applicationContext.startActivity(restart)
    }
}
