package app.dimens

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls a list so that one item settles in place: mode 1 aligns the item's start with the list's
 * start, any other mode (0) centres the item in the list.
 */
class SnapHelperCallback(val mode: Int, val recyclerView: RecyclerView) {

    /** Smoothly scrolls to the item at this adapter position, aligned as the mode says. */
    fun snapTo(position: Int) {
        val manager = recyclerView.layoutManager ?: return
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
                return if (mode == 1) boxStart - viewStart else (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
            }
        }
        scroller.targetPosition = position
        manager.startSmoothScroll(scroller)
    }
}
