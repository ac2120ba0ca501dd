package app.dimens

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a linear list by mode, over the two lazy sizes DimensionLookup keeps per mode: kind
 * 2 * mode (size_S) between neighbouring items, kind 2 * mode + 1 (size_L) before the first and after
 * the last item, along the list's orientation. DriverMainViewFactory's priority message strip uses
 * mode 0 in portrait and mode 1 in landscape.
 */
class ItemSpacing(resources: Resources, mode: Int) : RecyclerView.ItemDecoration() {
    private val itemSpacing by lazy { DimensionLookup(resources, mode * 2).invoke() as Int }
    private val edgeSpacing by lazy { DimensionLookup(resources, mode * 2 + 1).invoke() as Int }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val leading = if (position == 0) edgeSpacing else itemSpacing
        val trailing = if (position == state.itemCount - 1) edgeSpacing else 0
        val manager = parent.layoutManager
        if (manager is LinearLayoutManager && manager.orientation == RecyclerView.HORIZONTAL) {
            outRect.left = leading
            outRect.right = trailing
        } else {
            outRect.top = leading
            outRect.bottom = trailing
        }
    }
}
