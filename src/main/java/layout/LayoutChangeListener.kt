package layout

import android.view.View
import app.sheet.BottomSheetModalActivity

/**
 * The bottom-sheet screen's sheet layout watcher (LayoutChangeListener(activity, topOffset)): a
 * sheet taller than its parent less the status bar (topOffset) is cut to that height, so its top
 * never goes under the status bar; the content then scrolls inside the sheet.
 */
class LayoutChangeListener(
    @JvmField val owner: BottomSheetModalActivity,
    @JvmField val topOffset: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        val parent = v.parent as? View ?: return
        val maxHeight = parent.height - topOffset
        if (maxHeight > 0 && bottom - top > maxHeight) {
            val params = v.layoutParams
            params.height = maxHeight
            v.layoutParams = params
        }
    }
}
