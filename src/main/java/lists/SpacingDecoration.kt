package lists

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.movi.taxi.partner.R

/**
 * Spacing of a linear list: itemSpacing between neighbouring rows, edgeSpacing before the first and
 * after the last row (none when no edge dimension is given), along the list's orientation.
 * The default item spacing, size_S, is assumed.
 */
class SpacingDecoration @JvmOverloads constructor(
    resources: Resources,
    itemSpacingRes: Int = R.dimen.size_S,
    edgeSpacingRes: Int? = null
) : RecyclerView.ItemDecoration() {
    private val itemSpacing = resources.getDimensionPixelSize(itemSpacingRes)
    private val edgeSpacing = if (edgeSpacingRes != null) resources.getDimensionPixelSize(edgeSpacingRes) else 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        setLinearOffsets(outRect, view, parent, state, itemSpacing, edgeSpacing)
    }
}

/**
 * The offsets of one row of a linear list: [itemSpacing] before each row but the first, [edgeSpacing]
 * before the first and after the last, along the list's orientation.
 */
fun setLinearOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State, itemSpacing: Int, edgeSpacing: Int) {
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
