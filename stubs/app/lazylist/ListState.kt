// Stands in for Compose foundation's LazyListState under the renamer's name: its scroll position and the
// nearest range of item indexes around it (observed state, see app.runtime.ObservableState).
package app.lazylist

import app.runtime.ObservableState

class ListState(firstVisibleItemIndex: Int = 0) {
    @JvmField
    val scrollPosition: ScrollPosition = ScrollPosition(firstVisibleItemIndex)

    class ScrollPosition(index: Int) {
        @JvmField
        val nearestRange: ObservableState<IntRange> = ObservableState(rangeAround(index))

        var index: Int = index
            private set

        fun update(index: Int) {
            this.index = index
            nearestRange.value = rangeAround(index)
        }

        private companion object {
            // Compose keeps keys for this many items around the first visible one.
            const val SLIDING_WINDOW = 30
            const val EXTRA_ITEMS = 100

            fun rangeAround(index: Int): IntRange {
                val start = (index / SLIDING_WINDOW) * SLIDING_WINDOW
                return maxOf(start - EXTRA_ITEMS, 0) until start + SLIDING_WINDOW + EXTRA_ITEMS
            }
        }
    }
}
