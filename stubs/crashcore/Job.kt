// Stands in for Crashlytics' merged core runnable (not served) under the renamer's name, the kind
// picking the job. Kind 0: CrashlyticsCore.log's write of one line at its timestamp (milliseconds
// since the core started), as logging2.PlatformLogger builds it.
package crashcore

import crashlog.CrashReporter

class Job(
    private val controller: CrashReporter.Core,
    private val timestamp: Long,
    private val line: String,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> controller.writeToLog(timestamp, line)
            else -> throw IllegalStateException("Job kind $kind is not written")
        }
    }
}
