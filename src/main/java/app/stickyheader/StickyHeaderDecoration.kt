/*
 * Draws a copy of the current section's header pinned over the top of a RecyclerView. onDrawOver
 * finds the section holding the first visible item by summing group sizes. It creates and binds a
 * separate view holder for that section's header position, measures and lays it out, and caches
 * the view. It rebuilds the view only when the header position or screen orientation changes, or
 * when needsRebind is set by the StickyObserver registered at construction for every adapter data
 * change. It then finds the first child straddling the pinned header's bottom edge; if that child
 * is itself a group header, the pinned copy is drawn shifted up by it.
 */
package app.stickyheader

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding4.SectionedListBinder
import androidx.recyclerview.widget.RecyclerView.ItemDecoration as f0_2
import androidx.recyclerview.widget.RecyclerView.State as s0_2

class StickyHeaderDecoration(
    private val adapter: NestedAdapter
) : f0_2() {

    private var stickyHeaderView: View? = null
    /**
     * Starts at Int.MIN_VALUE, which no header position can equal, so the first draw always counts
     * as changed and builds the view.
     */
    private var stickyPosition = Int.MIN_VALUE
    /**
     * Starts at 0, which is no real orientation, so the first draw also sees an orientation
     * change.
     */
    private var orientation = 0
    var needsRebind = false

    init {
        val observer =
            StickyObserver { needsRebind = true }
        adapter.registerAdapterDataObserver(observer)
    }

    override fun onDrawOver(canvas: Canvas, recyclerView: RecyclerView, state: s0_2) {
        val itemCount = adapter.itemCount
        if (itemCount == 0) return
        val childInAdapter = recyclerView.getChildAt(0) ?: return
        val adapterPos = recyclerView.getChildAdapterPosition(childInAdapter)
        if (adapterPos == RecyclerView.NO_POSITION) return
        // The section count bounds the search loop below.
        val numSections: Int = ((adapter.host.state as SectionedListBinder).sectionsList.secondary as ArrayList<*>).size
        var lastHeadedOffset = 0
        var section = 0
        // each section takes its header plus its items; find the section of the first visible item
        while (true) {
            val head = adapter.host.getGroupSize(section)
            // A section takes its item count plus one for its header, so offset is the next
            // section's header position; with sections of 3 and 4 items and adapterPos 5, offset
            // is 4, then 9, which passes 5, so the sticky position is 4.
            val offset = lastHeadedOffset + head + 1
            section++
            if (offset > adapterPos || section >= numSections) {
                break
            } else {
                lastHeadedOffset = offset
            }
        }
        var stickyPos = lastHeadedOffset
        val newOrientation = recyclerView.resources.configuration.orientation

        val changed = stickyPos != stickyPosition
        var orientationChanged = false
        // An orientation change forces a rebuild even at the same position, since the list's width
        // differs.
        if (orientation != newOrientation) {
            orientation = newOrientation
            orientationChanged = true
            stickyPosition = stickyPos
        } else if (changed) {
            stickyPosition = stickyPos
        }
        if (changed || orientationChanged || needsRebind) {
            // A fresh holder from the adapter, kept apart from the list's own children and never
            // attached to the list.
            val stickableHeader =
                adapter.createViewHolder(recyclerView, adapter.getItemViewType(stickyPos))

            val headerView = stickableHeader.itemView

            // The detached header cannot inherit a layout direction, so it is given the list's.
            if (recyclerView.isLayoutDirectionResolved && !headerView.canResolveLayoutDirection()) {
                headerView.layoutDirection = recyclerView.layoutDirection
            }

            adapter.bindViewHolder(stickableHeader, stickyPos)
            needsRebind = false
            var width: Int
            var height: Int
            val parentWidth = recyclerView.width
            run {
                // Width is exact and height unspecified, so the header gets the list's width and
                // its own natural height.
                width = View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
                val parentHeight = recyclerView.height
                height = View.MeasureSpec.makeMeasureSpec(
                    parentHeight,
                    View.MeasureSpec.UNSPECIFIED
                )
            }
            stickyHeaderView = headerView
            val padding =
                recyclerView.paddingLeft + recyclerView.paddingRight
            // Padding is taken off the parent spec and the header's layout params decide the final
            // spec.
            val childWidth = ViewGroup.getChildMeasureSpec(
                width, padding,
                headerView.layoutParams.width
            )
            val padding1 =
                recyclerView.paddingTop + recyclerView.paddingBottom
            val childHeight = ViewGroup.getChildMeasureSpec(
                height, padding1,
                headerView.layoutParams.height
            )
            headerView.measure(childWidth, childHeight)
            // Laid out at 0,0, so its bottom equals its measured height.
            headerView.layout(0, 0, headerView.measuredWidth, headerView.measuredHeight)
        }
        // Never null here, because the first draw always builds the view.
        val header = stickyHeaderView!!
        val headerBottom = header.bottom
        var collidingViewHolder: View? = null
        val childCount = recyclerView.getChildCount()
        for (i in 0 until childCount) {
            val child1 = recyclerView.getChildAt(i)
            var offset = 0
            // A group header child at an index other than stickyPos gets an offset of headerBottom
            // minus its own height, added to its bottom only when its top is below 0.
            if (stickyPos != i && adapter.isGroupHeader(recyclerView.getChildAdapterPosition(child1))) {
                offset = headerBottom - child1.height
            }
            var childBottom = child1.bottom
            if (child1.top > 0) {
                childBottom += offset
            }
            // The first child whose bottom passes the pinned header's bottom while its top is at
            // or above it is the one in contact.
            if (childBottom > headerBottom && child1.top <= headerBottom) {
                collidingViewHolder = child1
                break
            }
        }
        // With no child in contact, or a plain item in contact, the header is drawn at the top.
        if (collidingViewHolder == null || !adapter.isGroupHeader(
                recyclerView.getChildAdapterPosition(
                    collidingViewHolder
                )
            )
        ) {
            val e = stickyHeaderView!!
            canvas.save()
            canvas.translate(0f, 0.toFloat())
            e.draw(canvas)
            canvas.restore()
        } else {
            val e = stickyHeaderView!!
            canvas.save()
            // push the sticky header up by the next header
            canvas.translate(0f, (collidingViewHolder.top - e.height).toFloat())
            e.draw(canvas)
            canvas.restore()
        }
    }


}
