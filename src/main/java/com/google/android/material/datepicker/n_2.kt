package com.google.android.material.datepicker

import android.view.View
import app.sheet.BottomSheetModalActivity

/**
 * The app's own merged click listener under a machine name (not a Material class despite the
 * package), one kind per caller. Kind 6: a tap on a bottom-sheet screen's dimmed backdrop closes
 * the screen as the back button would (BottomSheetModalActivity.onStart).
 */
class n_2(@JvmField val owner: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            6 -> (owner as BottomSheetModalActivity).backPressed()
            else -> throw IllegalStateException("n_2 kind $kind has no click action")
        }
    }
}
