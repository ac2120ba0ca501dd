/*
 * Sets a view's margins to fixed base margins plus system insets on chosen sides: the start side
 * (left in LTR, right in RTL) when applyStart is set, and the bottom when applyBottom is set; top
 * and the end side get only the base margin.
 */
package app.imagehelper

import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.Insets as EdgeInsets

class MarginInsetsListener(
    val margins: ViewInsets,
    val applyStart: Boolean,
    val applyBottom: Boolean
) : Function2<View, EdgeInsets, Unit> {

    override fun invoke(view: View, insets: EdgeInsets) {
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        // Example: with base left 16, an inset left of 24, LTR and applyStart, leftMargin becomes
        // 40 while rightMargin stays margins.right.
        lp.leftMargin = margins.left + if (lp.layoutDirection != View.LAYOUT_DIRECTION_RTL && applyStart) insets.left else 0
        lp.topMargin = margins.top
        lp.rightMargin = margins.right + if (lp.layoutDirection == View.LAYOUT_DIRECTION_RTL && applyStart) insets.right else 0
        lp.bottomMargin = margins.bottom + if (applyBottom) insets.bottom else 0
        // Assigning the layout params back is what makes the view apply the changed margins.
        view.layoutParams = lp
    }
}
