package mapping

/**
 * Maps a stored value to its outcome (shared.TaggedDelegate: a cached enum's text to the constant, or to a
 * failure carrying maybe.MissingValue when no constant has that text; the outcome in kotlin.Result's boxed
 * form, as observers.Outcomes and failures.Failures build it).
 */
fun interface ValueMapper<T, R> {
    fun apply(value: T): R
}
