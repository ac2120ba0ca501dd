package logformat

import app.version.LogLevel
import diagnostics.Diagnostics
import logmessage.LineBuilder
import logmessage.MessageSource

/**
 * Writes one standard-output log line, as logging2.PlatformLogger type 0 prints it: "W/Net: slow"
 * (the level's letter, the tag, the message), the details after the message when given, and the
 * throwable's stack trace on the next lines (assumed from the other sink's line form).
 */
object LineFormatter {
    @JvmStatic
    fun append(
        builder: LineBuilder,
        level: LogLevel,
        tag: String,
        details: String?,
        source: MessageSource?,
        throwable: Throwable?,
    ) {
        builder.append(level.name.substring(0, 1)).append("/").append(tag).append(": ")
        val message = source?.let(MessageFormatter::format)
        if (message != null) builder.append(message)
        if (details != null) builder.append(if (message != null) " $details" else details)
        if (throwable != null) builder.append(Diagnostics.formatter.formatMessage(null, null, throwable).let { "\n$it" })
    }
}
