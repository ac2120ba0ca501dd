/*
 * Serves one of two forms chosen by its constructor. The listener form is an adapter observer that
 * calls the listener on every data notification. The RecyclerView form ignores notifications and
 * offers scheduleLayout to queue a child update for the view.
 */
package app.stickyheader

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewUpdates

/**
 * Holds either a change listener or a [RecyclerView]; for a [RecyclerView] it enqueues
 * a layout update. As an adapter observer (the listener form, StickyHeaderDecoration's), every data
 * change runs the listener.
 */
class StickyObserver : RecyclerView.AdapterDataObserver {
    private val target: Any
    /**
     * 0 marks the listener form and 1 the RecyclerView form; the casts below rely on it.
     */
    private val kind: Int

    constructor(recyclerView: RecyclerView) {
        kind = 1
        target = recyclerView
    }

    constructor(listener: () -> Unit) {
        kind = 0
        target = listener
    }

    override fun onChanged() = notifyListener()

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyListener()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyListener()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyListener()

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyListener()

    @Suppress("UNCHECKED_CAST")
    private fun notifyListener() {
        // The RecyclerView form does nothing on data changes.
        if (kind == 0) {
            (target as () -> Unit)()
        }
    }

    /**
     * Must only be called on the RecyclerView form, since the target is cast to RecyclerView.
     */
    fun scheduleLayout() {
        val recyclerView = target as RecyclerView
        // When all three conditions hold, the child update is posted for the next animation frame;
        // otherwise an adapter update during measure is flagged and a full layout is requested.
        if (RecyclerViewUpdates.postUpdatesOnAnimation() && RecyclerViewUpdates.hasFixedSize(recyclerView) && RecyclerViewUpdates.isAttached(recyclerView)) {
            recyclerView.postOnAnimation(RecyclerViewUpdates.updateChildViewsRunnable(recyclerView))
            return
        }
        RecyclerViewUpdates.setAdapterUpdateDuringMeasure(recyclerView, true)
        recyclerView.requestLayout()
    }

}
