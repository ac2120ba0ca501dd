package app.stickyheader

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewUpdates

/**
 * Holds either a change listener or a [RecyclerView]; for a [RecyclerView] it enqueues
 * a layout update.
 */
class StickyObserver {
    private val target: Any
    private val kind: Int

    constructor(recyclerView: RecyclerView) {
        kind = 1
        target = recyclerView
    }

    constructor(listener: () -> Unit) {
        kind = 0
        target = listener
    }

    /**
     * Assumes the RecyclerView constructor was used; on a listener-built instance the cast throws.
     */
    fun scheduleLayout() {
        val recyclerView = target as RecyclerView
        // When all three flags hold, post the update on the next animation frame instead of
        // forcing a layout now.
        if (RecyclerViewUpdates.postUpdatesOnAnimation() && RecyclerViewUpdates.hasFixedSize(recyclerView) && RecyclerViewUpdates.isAttached(recyclerView)) {
            recyclerView.postOnAnimation(RecyclerViewUpdates.updateChildViewsRunnable(recyclerView))
            return
        }
        RecyclerViewUpdates.setAdapterUpdateDuringMeasure(recyclerView, true)
        recyclerView.requestLayout()
    }

}
