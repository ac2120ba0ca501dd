package app.sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The bottom-sheet screen's sheet callback: once expanded the screen counts as open; hidden, it
 * finishes with a fade; while sliding between hidden and collapsed the backdrop dims with it.
 */
class SheetStateCallback(@JvmField val owner: BottomSheetModalActivity) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> owner.sheetExpanded = true
            BottomSheetBehavior.STATE_HIDDEN -> if (!owner.isFinishing) owner.finishWithFade()
        }
    }

    /** slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded). */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        owner.setDimAlpha(if (slideOffset < 0f) 1f + slideOffset else 1f)
    }
}
