package logging

import app.version.LogLevel
import java.io.PrintWriter
import java.io.StringWriter

/**
 * Formats log lines: "{}" placeholders are filled from args in order (missing args leave "{}"),
 * and a throwable's stack trace follows on the next lines.
 */
class DefaultLogFormatter {

    fun formatMessage(message: String?, args: Array<out Any?>?, throwable: Throwable?): String {
        val text = StringBuilder()
        if (message != null) {
            var start = 0
            var argIndex = 0
            while (true) {
                val at = message.indexOf("{}", start)
                if (at < 0 || args == null || argIndex >= args.size) break
                text.append(message, start, at).append(args[argIndex++])
                start = at + 2
            }
            text.append(message, start, message.length)
        } else if (throwable == null) {
            text.append("Empty exception message.")
        }
        if (throwable != null) {
            if (text.isNotEmpty()) text.append('\n')
            val trace = StringWriter()
            throwable.printStackTrace(PrintWriter(trace))
            text.append(trace.toString().trimEnd())
        }
        return text.toString()
    }

    /** For example WARNING, "Net", "slow" gives "W/Net: slow". */
    fun formatLine(level: LogLevel, tag: String, message: String?, args: Array<out Any?>?, throwable: Throwable?): String {
        return "${level.name[0]}/$tag: ${formatMessage(message, args, throwable)}"
    }
}
