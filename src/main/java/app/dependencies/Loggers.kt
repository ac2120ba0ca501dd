package app.dependencies

import app.logging.Logger2

/**
 * The process-wide logger for failures that have no owner of their own to report to (a raw
 * resource that could not be read, say).
 */
object Loggers {
    @JvmField
    val logger: Logger2 = Logger2.forClass(Loggers::class.java)
}
