// Stands in for Firebase Crashlytics' FirebaseCrashlytics (not served) under the renamer's name, as
// logging2.PlatformLogger reads it: getInstance(), its core `controller` (CrashlyticsCore: the
// `workers` whose `common` worker runs the writes in order, `startTime` the log timestamps count
// from, writeToLog / writeNonFatalException, setCustomKey: app.core2.PreferenceWriter's driver values,
// through androidx.fragment.app.e_2 kind 10). Without the SDK the lines and non-fatal reports go to
// the app's own crash reporter (crash.CrashReporting: the recent-lines buffer a crash report shows).
package crashlog

import crash.CrashReporting
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CrashReporter private constructor(@JvmField val controller: Core) {

    /** CrashlyticsCore's part that PlatformLogger reads. */
    class Core {
        @JvmField val startTime: Long = System.currentTimeMillis()
        @JvmField val workers: Workers = Workers()

        /** A log line, stamped with milliseconds since startTime. */
        fun writeToLog(timestamp: Long, line: String) {
            CrashReporting.getInstance().log("$timestamp $line")
        }

        /** A custom key: kept with the app's crash reporter, shown in the next report. */
        fun setCustomKey(key: String, value: String) {
            CrashReporting.getInstance().setCustomKey(key, value)
        }

        /** A non-fatal exception: its stack trace joins the recent lines of the next report. */
        fun writeNonFatalException(thread: Thread, exception: Throwable) {
            val trace = StringWriter()
            exception.printStackTrace(PrintWriter(trace))
            CrashReporting.getInstance().log("Non-fatal on ${thread.name}: ${trace.toString().trimEnd()}")
        }
    }

    /** CrashlyticsWorkers: `common` runs the core's writes one after another, off the caller's thread. */
    class Workers {
        @JvmField val common: ExecutorService = Executors.newSingleThreadExecutor()
    }

    companion object {
        private val shared by lazy { CrashReporter(Core()) }

        @JvmStatic
        fun getInstance(): CrashReporter = shared
    }
}
