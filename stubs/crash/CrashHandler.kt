// Stands in for the Facebook SDK's crash handler and crash report sender (not served) under renamed names
// (package `crash`), as crashreport.GenericTaskHandler kind 9 installs them: the handler sits before the
// previous default handler and hands every uncaught exception on to it (the SDK records only exceptions
// raised in its own code, and none of it is here); the sender posts the stored crash reports of the
// instrument directory ("crash_log_" files) and deletes them once sent.
package crash

import instrument.InstrumentFiles

class CrashHandler(@JvmField val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, error: Throwable) {
        previous?.uncaughtException(thread, error)
    }

    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        @Volatile
        var instance: CrashHandler? = null
    }
}

object CrashReportSender {
    private val pattern = Regex("^crash_log_[0-9]+\\.json$")

    @JvmStatic
    fun send() {
        InstrumentFiles.sendStoredReports(pattern, "crash_reports")
    }
}
