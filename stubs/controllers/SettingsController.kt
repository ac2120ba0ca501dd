// Firebase Crashlytics' SettingsController under a renamed name (package `controllers`; Crashlytics is not
// served here), as app.binding.TaggedHelper's settings load (its SuccessContinuation `then`) reads it: the
// context whose preferences keep the last instance id, the settings request, the JSON parser and the cache
// file writer (both app.analytics2.MultiPurposeAdapter roles), the current settings and the task its readers
// wait on; spiCall is the settings endpoint call (request, skip-cache) the fetch runs on the network worker.
package controllers

import android.util.Log
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject
import settingsdata.SettingsRequest

class SettingsController(
    @JvmField val context: Any?,
    @JvmField val request: Any?,
    @JvmField val parser: Any?,
    @JvmField val cache: Any?,
    @JvmField val spiCall: (SettingsRequest, Boolean) -> JSONObject?,
) {
    @JvmField
    val settings = AtomicReference<Any?>()

    @JvmField
    val taskSource = AtomicReference(TaskCompletionSource<Any?>())

    companion object {
        /** Logs the settings JSON at debug level under Crashlytics' tag, after the message. */
        @JvmStatic
        fun logDebug(message: String, json: JSONObject) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message + json.toString(), null)
            }
        }
    }
}
