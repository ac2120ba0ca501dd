// Stands in for Compose foundation's LazyListItemProviderImpl under the renamer's name: item count and
// key <-> index for the list, the nearest-range key map first.
package app.lazylist

import app.keys.ItemKeyMap

class ItemProvider(
    @JvmField val state: ListState,
    @JvmField val content: IntervalContent,
    @JvmField val itemScope: ItemScope,
    @JvmField val keyIndexMap: ItemKeyMap
) {
    val itemCount: Int get() = content.itemCount

    fun getKey(index: Int): Any = keyIndexMap.getKey(index) ?: content.getKey(index)

    fun getIndex(key: Any): Int = keyIndexMap.getIndex(key)
}
