// Stands in for Compose foundation's NearestRangeKeyIndexMap under the renamer's name: key <-> index for
// the items of [range] only (the nearest range around the scroll position).
package app.keys

import app.lazylist.IntervalContent

class ItemKeyMap(range: IntRange, content: IntervalContent) {
    private val first: Int = maxOf(range.first, 0)
    private val keys: Array<Any?>
    private val indexes = HashMap<Any, Int>()

    init {
        val last = minOf(range.last, content.itemCount - 1)
        keys = if (last < first) emptyArray() else arrayOfNulls(last - first + 1)
        for (i in keys.indices) {
            val key = content.getKey(first + i)
            keys[i] = key
            indexes[key] = first + i
        }
    }

    fun getIndex(key: Any): Int = indexes[key] ?: -1

    fun getKey(index: Int): Any? = keys.getOrNull(index - first)
}
