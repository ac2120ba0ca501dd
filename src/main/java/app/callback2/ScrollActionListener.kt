/*
 * One scroll listener serves two roles, and the constructor used decides which. Given a Runnable,
 * it runs that Runnable on scroll events while the adapter's last item is on screen. Given the
 * fast-scroll helper, it recomputes on every scroll whether each scrollbar is needed, sets the
 * thumb sizes and positions, and moves the helper's scrollbar state. mode stores the choice, and
 * target holds the object that onScrolled casts back.
 */
package app.callback2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import q6.j_2 as FastScrollHelper
import androidx.recyclerview.widget.RecyclerView.OnScrollListener as ScrollListener

class ScrollActionListener : ScrollListener {

    /**
     * target's type must match mode (0 for Runnable, 1 for the helper), otherwise the cast in
     * onScrolled throws.
     */
    val target: Any?
    val mode: Int

    constructor(fastScrollHelper: FastScrollHelper) {
        this.target = fastScrollHelper
        mode = 1
    }

    /** Constructor for Runnable callbacks. */
    constructor(runnable: Runnable) {
        this.target = runnable
        mode = 0
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (mode) {
            0 -> {
                // Runnable callback mode
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val lastItem = layoutManager.itemCount
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                // For example, with 20 items and the last visible position at 19, 20 <= 20 and the
                // Runnable runs. It runs again on each further scroll while this holds. An empty
                // list with no visible item (-1) also passes, because 0 <= 0.
                val totalItems = if (lastItem <= lastVisible + 1) 1 else 0
                if (totalItems != 0) {
                    (target as Runnable).run()
                }
            }
            else -> {
                // Offsets come from the recyclerView argument, while ranges come from the helper's
                // own recyclerView.
                val fastScrollHelper = target as FastScrollHelper
                val horizontalOffset = recyclerView.computeHorizontalScrollOffset()
                val verticalOffset = recyclerView.computeVerticalScrollOffset()
                val minimumRange = fastScrollHelper.minimumRange
                val verticalRange = fastScrollHelper.recyclerView.computeVerticalScrollRange()
                val viewHeight = fastScrollHelper.viewHeight
                // A vertical bar is needed only when the content is taller than the view and the
                // view is at least minimumRange tall.
                fastScrollHelper.needVerticalScrollbar = verticalRange - viewHeight > 0 && viewHeight >= minimumRange
                val horizontalRange = fastScrollHelper.recyclerView.computeHorizontalScrollRange()
                val viewWidth = fastScrollHelper.viewWidth
                val needHorizontal = horizontalRange - viewWidth > 0 && viewWidth >= minimumRange
                fastScrollHelper.needHorizontalScrollbar = needHorizontal
                val needVertical = fastScrollHelper.needVerticalScrollbar
                // When neither bar is needed, the state is reset to 0, and setState is skipped if
                // it is already 0.
                if (!needVertical && !needHorizontal) {
                    if (fastScrollHelper.scrollbarState != 0) {
                        fastScrollHelper.setState(0)
                    }
                } else {
                    if (needVertical) {
                        val height = viewHeight.toFloat()
                        fastScrollHelper.verticalThumbCenterY =
                            ((height / 2.0f + verticalOffset) * height / verticalRange).toInt()
                        fastScrollHelper.verticalThumbHeight =
                            Math.min(viewHeight, viewHeight * viewHeight / verticalRange)
                    }
                    if (fastScrollHelper.needHorizontalScrollbar) {
                        val width = viewWidth.toFloat()
                        fastScrollHelper.horizontalThumbCenterX =
                            ((width / 2.0f + horizontalOffset) * width / horizontalRange).toInt()
                        fastScrollHelper.horizontalThumbWidth =
                            Math.min(viewWidth, viewWidth * viewWidth / horizontalRange)
                    }
                    val state = fastScrollHelper.scrollbarState
                    // Only state 0 or 1 is moved to 1. Any other state the helper holds is left
                    // unchanged by scrolling.
                    if (state == 0 || state == 1) {
                        fastScrollHelper.setState(1)
                    }
                }
            }
        }
    }
}
