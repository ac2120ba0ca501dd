package app.dimens

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.movi.taxi.partner.R
import lists.setLinearOffsets

/**
 * Spacing of a snapping linear list (the ladder's landscape list): size_S between neighbouring
 * items and, in FREE_TO_CENTER_VIEW mode, half the list's free space before the first and after
 * the last item, so that the end items too can be snapped to the centre.
 */
class SnapItemDecoration(resources: Resources, val snapMode: SnapMode) : RecyclerView.ItemDecoration() {
    private val itemSpacing = resources.getDimensionPixelSize(R.dimen.size_S)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val edgeSpacing = when (snapMode) {
            SnapMode.FREE_TO_CENTER_VIEW -> centreOffset(view, parent)
        }
        setLinearOffsets(outRect, view, parent, state, itemSpacing, edgeSpacing)
    }

    /** Half the space the item leaves free along the list's orientation (0 when it fills the list). */
    private fun centreOffset(view: View, parent: RecyclerView): Int {
        val manager = parent.layoutManager
        val horizontal = manager is LinearLayoutManager && manager.orientation == RecyclerView.HORIZONTAL
        if (view.width == 0 && view.height == 0) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
        }
        val listSize = if (horizontal) parent.width - parent.paddingLeft - parent.paddingRight
        else parent.height - parent.paddingTop - parent.paddingBottom
        val itemSize = if (horizontal) (if (view.width > 0) view.width else view.measuredWidth)
        else (if (view.height > 0) view.height else view.measuredHeight)
        return maxOf(0, (listSize - itemSize) / 2)
    }
}
