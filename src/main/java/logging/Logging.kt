package logging

import app.version.LogLevel
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The process-wide logger: every line goes to each sink whose minimum level it reaches.
 */
class Logging {
    val sinks: MutableList<LogSink> = CopyOnWriteArrayList()

    fun log(level: LogLevel, tag: String, message: String?, args: Array<out Any?>? = null, throwable: Throwable? = null) {
        for (sink in sinks) {
            if (level >= sink.minLevel) {
                // A failing sink must not break the caller or the other sinks.
                try {
                    sink.log(level, tag, message, args, throwable)
                } catch (ignored: Throwable) {
                }
            }
        }
    }

    companion object {
        @JvmStatic
        val logger = Logging()
    }
}
