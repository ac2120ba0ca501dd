package results

/** Unwraps a resolved result (DispatchingThunk kind 11, the screen state it holds). */
object Results {
    /** The result's value; a failure is thrown on to the caller (assumed). */
    @JvmStatic
    fun unwrap(result: Result<Any?>): Any? = result.getOrThrow()
}
