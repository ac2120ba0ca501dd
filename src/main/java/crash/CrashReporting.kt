package crash

import android.content.Context
import appcontext.AppContextHolder
import config.BuildSettings
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.util.ArrayDeque

/**
 * The app's crash reporter. With collection enabled, an uncaught exception is written as a report
 * (stack trace plus the most recent log lines and the custom keys) into the crash-events directory before the previous
 * handler runs; CrashEventSender later sends the stored reports.
 */
class CrashReporting private constructor(val config: Config) {

    class Config(@JvmField val debug: Boolean)

    private val recentLines = ArrayDeque<String>()

    /** The custom keys (crashlog.CrashReporter.Core.setCustomKey), the latest value of each. */
    private val customKeys = LinkedHashMap<String, String>()

    @Volatile
    private var collectionEnabled = false

    private var handlerInstalled = false

    @Synchronized
    fun setCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
        if (enabled && !handlerInstalled) {
            handlerInstalled = true
            val previous = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
                if (collectionEnabled) {
                    try {
                        record(thread, throwable)
                    } catch (ignored: Throwable) {
                    }
                }
                previous?.uncaughtException(thread, throwable)
            }
        }
    }

    /** Keeps the last MAX_LINES log lines for the next report. */
    fun log(line: String) {
        synchronized(recentLines) {
            if (recentLines.size == MAX_LINES) recentLines.removeFirst()
            recentLines.addLast(line)
        }
    }

    /** Sets a custom key for the next report; a later value of the same key replaces it. */
    fun setCustomKey(key: String, value: String) {
        synchronized(customKeys) { customKeys[key] = value }
    }

    private fun record(thread: Thread, throwable: Throwable) {
        val directory = eventsDirectory(AppContextHolder.context ?: return)
        directory.mkdirs()
        val trace = StringWriter()
        throwable.printStackTrace(PrintWriter(trace))
        val lines = synchronized(recentLines) { recentLines.joinToString("\n") }
        val keys = synchronized(customKeys) { customKeys.entries.joinToString("\n") { "${it.key} = ${it.value}" } }
        File(directory, "crash-${System.currentTimeMillis()}.txt")
                .writeText("Thread: ${thread.name}\n$trace\nRecent log:\n$lines\nKeys:\n$keys\n")
    }

    companion object {
        private const val MAX_LINES = 64

        private val shared by lazy { CrashReporting(Config(BuildSettings.current.debug)) }

        @JvmStatic
        fun getInstance(): CrashReporting = shared

        @JvmStatic
        fun eventsDirectory(context: Context): File = File(context.filesDir, "crash-events")
    }
}
