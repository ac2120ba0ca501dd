package mapping

import java.util.function.Function

/**
 * A merged mapper (int kind), as java.util.function.Function for Optional.map. Kind 10: the side menu's
 * rating (dispatch.TaggedDelegate's side-menu combiner): a driver's record to its rating.
 */
class IndexedMapper(private val kind: Int) : Function<Any?, Any?> {
    override fun apply(value: Any?): Any? = when (kind) {
        10 -> (value as app.api.Driver).rating
        else -> throw IllegalStateException("kind $kind")
    }
}
