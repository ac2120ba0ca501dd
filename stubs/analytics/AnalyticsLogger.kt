// Stands in for Google Analytics v4's logger (the play-services-analytics SDK is not served):
// warnings go to the platform log.
package analytics

import android.util.Log

class AnalyticsLogger(@JvmField val tag: String) {
    fun warn(message: String, arg: Any?) {
        Log.w(tag, "$message: $arg")
    }
}
