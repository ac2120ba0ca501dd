package appcontext

import android.content.Context

/**
 * The application context, set by DriverApp during start for code that has no context of its own.
 */
object AppContextHolder {
    @JvmStatic
    @Volatile
    var context: Context? = null
}
