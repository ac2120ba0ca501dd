package diagnostics

import logging.DefaultLogFormatter

/**
 * Holds the formatter that log sinks use to turn a log call into text.
 */
object Diagnostics {
    @JvmStatic
    var formatter: DefaultLogFormatter = DefaultLogFormatter()
}
