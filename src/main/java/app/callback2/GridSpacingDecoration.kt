package app.callback2

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.State as RecyclerViewState
import com.movi.taxi.partner.R

class GridSpacingDecoration(resources: Resources) : ItemDecoration() {
    val spacing = resources.getDimension(R.dimen.size_S)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerViewState) {
        // Any layout manager that is not a GridLayoutManager makes this cast throw
        // ClassCastException.
        val layoutManager = parent.layoutManager as GridLayoutManager
        val position = layoutManager.getPosition(view)
        // A view with no adapter position (-1) gets no offsets, so outRect keeps whatever it
        // already held.
        if (position == -1) return

        val orientation = layoutManager.orientation
        val itemCount = state.itemCount
        // When layoutDirection is 0, the column tests below are mirrored, which swaps which edge
        // column loses its side spacing.
        val isReversed = layoutManager.layoutDirection == 0

        if (orientation == 1) {
            val spanCount = layoutManager.spanCount
            // totalRows is the index of the last row. For example, 7 items in 3 spans give (7 - 1)
            // / 3 = 2, so positions 6 and later lie in row 2.
            val totalRows = (itemCount - 1) / spanCount
            val currentRow = position / spanCount
            val currentColumn = position % spanCount

            val isInFirstRow = currentRow == totalRows
            val isInLastColumn =
                    if (isReversed) currentColumn == 0 else currentColumn == spanCount - 1
            val isInFirstColumn =
                    if (isReversed) currentColumn == spanCount - 1 else currentColumn == 0

            outRect.right = if (isInFirstColumn) 0 else (spacing / 2).toInt()
            outRect.left = if (isInLastColumn) 0 else (spacing / 2).toInt()
            // The row whose index equals totalRows gets no bottom gap. With 7 items and 3 spans,
            // position 6 gets 0 and positions 0 to 5 get the full spacing.
            outRect.bottom = if (isInFirstRow) 0 else spacing.toInt()
        } else {
            // Horizontal orientation not supported yet
            TODO("Complete when necessary")
        }
    }
}
