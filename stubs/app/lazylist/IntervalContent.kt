// Stands in for Compose foundation's LazyListIntervalContent under the renamer's name: the list's items,
// each with an optional key (an item without one is keyed by its index, as Compose's default key does).
package app.lazylist

class IntervalContent(@JvmField val keys: List<Any?>) {
    val itemCount: Int get() = keys.size

    fun getKey(index: Int): Any = keys[index] ?: DefaultKey(index)

    data class DefaultKey(val index: Int)
}
