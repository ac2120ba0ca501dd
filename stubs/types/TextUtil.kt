// An R8-outlined message builder under a renamed name (package `types`, dispatch.TaggedDelegate's array
// combiners): the prefix followed by the count.
package types

object TextUtil {
    @JvmStatic
    fun withCount(count: Int, prefix: String): String = prefix + count
}
