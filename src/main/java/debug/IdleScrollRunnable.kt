package debug

import app.sheet.BottomSheetModalActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A posted step, one kind per caller. Kind 17: the bottom-sheet screen's opening, posted on its
 * sheet once laid out (BottomSheetModalActivity.onResume): the sheet expands.
 */
class IdleScrollRunnable(@JvmField val owner: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            17 -> (owner as BottomSheetModalActivity).getSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED)
            else -> throw IllegalStateException("IdleScrollRunnable kind $kind has no step")
        }
    }
}
