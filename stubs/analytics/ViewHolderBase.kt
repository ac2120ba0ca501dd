// Stands in for Play services measurement's logger (its classes are obfuscated and can't be named from
// here) under the renamer's name (package `analytics`), as app.analytics2.AnalyticsTracker holds it: a
// verbose, a warning, an info and an error level, each writing to the platform log under "FA" with the message first or last
// as its callers pass it (report: two arguments then the message; log: the message then three arguments).
package analytics

import android.util.Log

class ViewHolderBase {
    @JvmField
    val verbose = Level(Log.VERBOSE)

    @JvmField
    val warnLog = Level(Log.WARN)

    @JvmField
    val error = Level(Log.ERROR)

    /** An info level (app.task.TaskDispatcher's consent-denied note; the SDK's level for it assumed). */
    @JvmField
    val info = Level(Log.INFO)

    /** The upload and background code's levels (dispatch5.TaskRunnable, app.analytics2.p4_2): debug, verbose, error, debug (assumed). */
    @JvmField
    val p0 = Level(Log.DEBUG)

    @JvmField
    val Z = Level(Log.VERBOSE)

    @JvmField
    val f = Level(Log.ERROR)

    @JvmField
    val q0 = Level(Log.DEBUG)

    /** The verbose level under app.analytics2.EesConfigLoader's name. */
    @JvmField
    val logger = verbose

    class Level(private val priority: Int) {
        /** The message alone (app.task.TaskDispatcher). */
        fun log(message: String) {
            Log.println(priority, TAG, message)
        }

        /** log(message) under the shrunk upload code's name. */
        fun a(message: String) = log(message)

        /** log(first, message) under the shrunk upload code's name. */
        fun b(first: Any?, message: String) = log(first, message)

        /** report(first, second, message) under the shrunk upload code's name. */
        fun c(first: Any?, second: Any?, message: String) = report(first, second, message)

        fun report(first: Any?, second: Any?, message: String) {
            Log.println(priority, TAG, "$message, $first, $second")
        }

        /** One argument, then the message (app.analytics2.TaskRunnable's trigger registration). */
        fun log(first: Any?, message: String) {
            Log.println(priority, TAG, "$message, $first")
        }

        fun log(message: String, first: Any?, second: Any?, third: Any?) {
            Log.println(priority, TAG, "$message, $first, $second, $third")
        }
    }

    companion object {
        private const val TAG = "FA"
    }
}
