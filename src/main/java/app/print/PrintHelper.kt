package app.print

/** Errors of a broken precondition, as thrown by the callers. */
object PrintHelper {
    @JvmStatic
    fun createError(message: String): IllegalStateException = IllegalStateException(message)
}
