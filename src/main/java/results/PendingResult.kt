package results

/** A result not yet taken (DispatchingThunk kind 11 resolves it and unwraps what it gives). */
interface PendingResult {
    fun resolve(): Result<Any?>
}
