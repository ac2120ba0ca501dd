package app.wrap

/** A suspending action with a result (PrefsCleanupCoroutine's other kind runs one). */
fun interface SuspendAction {
    suspend fun invoke(): Any?
}
