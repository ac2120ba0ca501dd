package logging

import app.version.LogLevel

/**
 * One destination of log lines. Logging hands a line to a sink only when its level is at least
 * minLevel.
 */
abstract class LogSink {
    @JvmField
    var minLevel: LogLevel = LogLevel.VERBOSE

    /** args fill the "{}" placeholders of message in order. */
    abstract fun log(level: LogLevel, tag: String, message: String?, args: Array<out Any?>?, throwable: Throwable?)
}
