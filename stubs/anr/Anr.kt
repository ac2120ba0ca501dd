// Stands in for the Facebook SDK's ANR reporting (not served) under renamed names (package `anr`), as
// crashreport.GenericTaskHandler starts it once: AnrHandler (started once; sendReports posts the stored
// "anr_log_" reports of the instrument directory) and AnrDetector (checkTask, run every 500 ms on its
// scheduler: it posts a ping to the main thread and logs when the previous ping has waited past the ANR
// threshold of 5 seconds).
package anr

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import instrument.InstrumentFiles
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

object AnrHandler {
    @JvmField
    val enabled = AtomicBoolean(false)

    private val pattern = Regex("^anr_log_[0-9]+\\.json$")

    @JvmStatic
    fun sendReports() {
        InstrumentFiles.sendStoredReports(pattern, "anr_reports")
    }
}

object AnrDetector {
    private const val THRESHOLD_MS = 5000L

    @JvmField
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    /** When the pending ping was posted (0 while none waits). */
    private val pendingSince = AtomicLong(0L)

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmField
    val checkTask = Runnable {
        val now = SystemClock.uptimeMillis()
        val since = pendingSince.get()
        if (since == 0L) {
            pendingSince.set(now)
            mainHandler.post { pendingSince.set(0L) }
        } else if (now - since >= THRESHOLD_MS) {
            Log.w("AnrDetector", "Main thread not responding for " + (now - since) + " ms")
        }
    }
}
