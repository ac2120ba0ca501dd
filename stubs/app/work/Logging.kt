// Stands in for Firebase In-App Messaging's Logging (not served) under the renamer's name app.work.Logging
// (app.imagehelper.DispatchTask's campaign and impression steps): debug and info lines under the
// library's "FIAM.Headless" tag, each written only when that level is loggable.
package app.work

import android.util.Log

object Logging {
    private const val TAG = "FIAM.Headless"

    @JvmStatic
    fun debug(message: String) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message)
        }
    }

    @JvmStatic
    fun info(message: String) {
        if (Log.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, message)
        }
    }
}
