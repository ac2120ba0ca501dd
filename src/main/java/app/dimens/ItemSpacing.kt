package app.dimens

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lists.setLinearOffsets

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
        setLinearOffsets(outRect, view, parent, state, itemSpacing, edgeSpacing)
    }
}
