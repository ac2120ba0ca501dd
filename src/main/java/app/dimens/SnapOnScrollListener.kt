package app.dimens

import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a list once its scrolling stops: the item nearest to the snap target (the list's start or
 * centre) is handed to the snap callback, which scrolls it into place; the change listener, when
 * given, hears each new snapped adapter position.
 */
class SnapOnScrollListener(
    val snapTarget: SnapTarget,
    val snapCallback: SnapHelperCallback,
    val changeListener: ((Int) -> Unit)?
) : RecyclerView.OnScrollListener() {

    var snapPosition = RecyclerView.NO_POSITION

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        val position = nearestPosition(recyclerView)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        snapCallback.snapTo(position)
        if (position != snapPosition) {
            snapPosition = position
            changeListener?.invoke(position)
        }
    }

    /** The adapter position of the shown item whose start (or centre) is nearest the list's. */
    fun nearestPosition(recyclerView: RecyclerView): Int {
        val horizontal = recyclerView.layoutManager?.canScrollHorizontally() ?: false
        val boxStart = if (horizontal) recyclerView.paddingLeft else recyclerView.paddingTop
        val boxEnd = if (horizontal) recyclerView.width - recyclerView.paddingRight else recyclerView.height - recyclerView.paddingBottom
        val anchor = if (snapTarget == SnapTarget.NEAREST_START) boxStart else (boxStart + boxEnd) / 2
        var nearest = RecyclerView.NO_POSITION
        var nearestDistance = Int.MAX_VALUE
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val start = if (horizontal) child.left else child.top
            val end = if (horizontal) child.right else child.bottom
            val point = if (snapTarget == SnapTarget.NEAREST_START) start else (start + end) / 2
            val distance = Math.abs(point - anchor)
            val position = recyclerView.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION && distance < nearestDistance) {
                nearest = position
                nearestDistance = distance
            }
        }
        return nearest
    }
}
