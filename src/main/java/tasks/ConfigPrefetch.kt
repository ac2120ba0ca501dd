package tasks

import android.content.Context
import appcontext.AppContextHolder

/**
 * Loads the app's default preferences file from disk in the background, so later reads on the main
 * thread do not wait for the disk.
 */
object ConfigPrefetch {
    @JvmField
    val task = Runnable {
        val context = AppContextHolder.context ?: return@Runnable
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).all
    }
}
