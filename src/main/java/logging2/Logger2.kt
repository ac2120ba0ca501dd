package logging2

import app.version.LogLevel
import logmessage.MessageSource

/**
 * One destination of log lines (logging2.PlatformLogger's base): a level, a tag, the details, the
 * message and an optional throwable.
 */
abstract class Logger2 {
    abstract fun log(
        logLevel: LogLevel,
        tag: String,
        details: String?,
        messageSource: MessageSource?,
        throwable: Throwable?,
    )
}
