package background

import android.content.Context
import android.util.Log

/**
 * Background work that needs only a context, picked by kind. Kind 1 loads the app's shared
 * preference files, so the screens that read them next do not wait on disk on the main thread.
 * Callers pass the application context, so a thread running this does not hold an activity.
 */
class ContextRunnable(@JvmField val context: Context, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                // getAll blocks until the file is read, which is the point here: the read happens
                // on this thread and later readers find it in memory.
                for (name in listOf(context.packageName + "_preferences", "DRIVER_BUBBLE_SHARED_PREFERENCES_NAME")) {
                    val count = context.getSharedPreferences(name, Context.MODE_PRIVATE).all.size
                    Log.d("ContextRunnable", "Preloaded $name ($count entries)")
                }
            }
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}
