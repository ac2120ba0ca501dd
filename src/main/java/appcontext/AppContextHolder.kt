package appcontext

import android.content.Context

/**
 * The application context, set by DriverApp during start for code that has no context of its own.
 */
object AppContextHolder {
    @JvmStatic
    @Volatile
    var context: Context? = null

    /** The same context under the name the SDK-style callers read it by; set before they run. */
    @JvmStatic
    fun getApplicationContext(): Context = context!!
}
