package logging

import android.util.Log
import app.version.LogLevel
import crash.CrashReporting
import diagnostics.Diagnostics

/**
 * Writes log lines to standard output (type 0), to logcat (type 1), or to logcat and the crash
 * reporter's recent-lines buffer (any other type), so a crash report shows what led up to it.
 */
class AndroidLogSink(@JvmField val type: Int) : LogSink() {

    override fun log(level: LogLevel, tag: String, message: String?, args: Array<out Any?>?, throwable: Throwable?) {
        val formatter = Diagnostics.formatter
        if (type == 0) {
            println(formatter.formatLine(level, tag, message, args, throwable))
            return
        }
        val text = formatter.formatMessage(message, args, throwable)
        val priority = when (level) {
            LogLevel.VERBOSE -> Log.VERBOSE
            LogLevel.DEBUG -> Log.DEBUG
            LogLevel.INFO -> Log.INFO
            LogLevel.WARNING -> Log.WARN
            LogLevel.ERROR -> Log.ERROR
        }
        Log.println(priority, tag, text)
        if (type != 1) {
            CrashReporting.getInstance().log(formatter.formatLine(level, tag, message, args, null))
        }
    }
}
