package logging

import android.content.Context
import app.version.LogLevel
import crash.CrashReporting
import java.util.concurrent.Executors

/**
 * Sends the crash reports that CrashReporting stored, one log line each at ERROR level, and
 * deletes each one once sent. A send asked for while one runs is marked pending and runs right
 * after it.
 */
class CrashEventSender(private val context: Context) {
    @Volatile
    var isBusy = false
        private set

    @Volatile
    @JvmField
    var pendingSend = false

    @Synchronized
    fun send() {
        if (isBusy) {
            pendingSend = true
            return
        }
        isBusy = true
        executor.execute {
            try {
                do {
                    pendingSend = false
                    sendStored()
                } while (pendingSend)
            } finally {
                synchronized(this@CrashEventSender) {
                    isBusy = false
                    if (pendingSend) send()
                }
            }
        }
    }

    private fun sendStored() {
        val reports = CrashReporting.eventsDirectory(context).listFiles() ?: return
        for (report in reports.sortedBy { it.name }) {
            Logging.logger.log(LogLevel.ERROR, TAG, "Crash report {}:\n{}", arrayOf(report.name, report.readText()))
            report.delete()
        }
    }

    companion object {
        private const val TAG = "CrashEventSender"

        private val executor = Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, TAG).apply { isDaemon = true }
        }
    }
}
