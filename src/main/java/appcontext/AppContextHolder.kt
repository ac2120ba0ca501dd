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

    /**
     * Whether the app limited event and data use (the Facebook SDK's limit-event-usage setting, read
     * from the app-event preferences it keeps it in; false until set).
     */
    @JvmStatic
    fun isRestricted(context: Context): Boolean =
        context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
            .getBoolean("limitEventUsage", false)
}
