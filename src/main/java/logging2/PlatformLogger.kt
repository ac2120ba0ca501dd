/*
 * Routes each log call to one of three destinations, chosen by the integer type fixed at
 * construction. Type 0 formats the whole entry and prints it, and type 1 passes a message to the
 * matching android.util.Log method. Every other type goes to the crash reporter's controller.
 * There an ERROR is submitted twice to the common workers: once as a Task wrapping a new
 * Exception, and once as a timestamped Job line written at D.
 */
package logging2

import android.util.Log

import crashcore.Job
import crashlog.CrashReporter
import crashtasks.Task

import logformat.LineFormatter
import logformat.MessageFormatter

import app.version.LogLevel

import logmessage.LineBuilder
import logmessage.MessageSource

/**
 * Logs to standard output (type 0), to logcat (type 1) or to the crash reporter (any other type).
 */
class PlatformLogger(
    @JvmField val loggerType: Int
) : Logger2() {

    override fun log(
        logLevel: LogLevel,
        tag: String,
        details: String?,
        messageSource: MessageSource?,
        throwable: Throwable?
    ) {
        when (loggerType) {
            0 -> {
                // Only this branch passes details to a formatter; the other two branches never
                // read them.
                LineBuilder()
                    .apply { LineFormatter.append(this, logLevel, tag, details, messageSource, throwable) }
                    .toString()
                    .run { kotlin.io.println(this) }
                return
            }

            1 -> {
                // A formatted messageSource wins. Without one the throwable's message is used, and
                // the fixed text is chosen only when throwable is null.
                val message =
                    messageSource?.let(MessageFormatter::format)
                        ?: if (throwable != null) throwable.message else "Empty exception message."
                // All five LogLevel values are covered, and each call passes the throwable so
                // logcat can print its stack trace.
                when (logLevel) {
                    LogLevel.ERROR -> Log.e(tag, message, throwable)
                    LogLevel.DEBUG -> Log.d(tag, message, throwable)
                    LogLevel.VERBOSE -> Log.v(tag, message, throwable)
                    LogLevel.WARNING -> Log.w(tag, message, throwable)
                    LogLevel.INFO -> Log.i(tag, message, throwable)
                }
                return
            }

            else -> {
                // Unlike the logcat branch, a throwable whose message is null also falls through
                // to the fixed text.
                val message =
                    messageSource?.let(MessageFormatter::format) ?: throwable?.message ?: "Empty exception message."

                // A recorded error's line is written at DEBUG (the parameter reassigned in the
                // original; Kotlin parameters are read-only, so a local carries it).
                var level = logLevel
                val crashReporter = CrashReporter.getInstance()
                val controller = crashReporter.controller
                val workers = controller.workers

                // Errors are also recorded as non-fatal exceptions
                if (logLevel == LogLevel.ERROR) {
                    workers.common.submit(Task(controller, Exception(message, throwable)))
                    level = LogLevel.DEBUG
                }

                // For example, an ERROR with tag Net, message timeout and no throwable becomes
                // "D/Net: timeout". A throwable appends a newline and its toString().
                val line = "${
                    when (level) {
                        LogLevel.ERROR -> "E"
                        LogLevel.INFO -> "I"
                        LogLevel.VERBOSE -> "V"
                        LogLevel.WARNING -> "W"
                        LogLevel.DEBUG -> "D"
                    }
                }/$tag: $message".let { if (throwable != null) "$it\n$throwable" else it }

                // The Job carries milliseconds since the controller's startTime, not wall-clock
                // time.
                val elapsed = System.currentTimeMillis() - controller.startTime
                workers.common.submit(Job(controller, elapsed, line, 0))
                return
            }
        }
    }
}
