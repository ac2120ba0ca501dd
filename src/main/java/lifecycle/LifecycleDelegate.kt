package lifecycle

import android.app.Activity
import android.util.Log

import app.screen2.LifecycleListener

/**
 * Logs the activity's lifecycle steps at debug level, tagged with the activity's class.
 */
class LifecycleDelegate(private val activity: Activity) : LifecycleListener {
    private val tag: String = activity.javaClass.simpleName

    override fun onCreate() {
        Log.d(tag, "$activity.onCreate(intent=${activity.intent})")
    }

    override fun onResume() {
        Log.d(tag, "$activity.onResume()")
    }

    override fun onPostResume() {
        Log.d(tag, "$activity.onPostResume()")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        Log.d(tag, "$activity.onActivityResult(requestCode=$requestCode, resultCode=$resultCode)")
    }

    /**
     * A destroy that is not a finish (a configuration change) is told apart in the log.
     */
    override fun onDestroy() {
        Log.d(tag, "$activity.onDestroy(finishing=${activity.isFinishing})")
    }
}
