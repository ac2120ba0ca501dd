/*
 * Sets padding to the base padding plus system insets on selected sides, mapping start and end to
 * left or right by the layout direction of targetView, not of the padded view.
 */
package app.imagehelper

import android.view.View

import androidx.core.graphics.Insets as EdgeInsets

class PaddingInsetsListener(
    val padding: ViewInsets,
    val targetView: View,
    val applyEnd: Boolean,
    val applyStart: Boolean,
    val applyTop: Boolean,
    val applyBottom: Boolean
) : Function2<View, EdgeInsets, Unit> {

    override fun invoke(view: View, insets: EdgeInsets) {
        // Example: in RTL with applyStart true and applyEnd false, the right inset is added and
        // the left inset is not.
        view.setPadding(
            padding.left + if (if (targetView.layoutDirection == View.LAYOUT_DIRECTION_RTL) applyEnd else applyStart) insets.left else 0,
            padding.top + if (applyTop) insets.top else 0,
            padding.right + if (if (targetView.layoutDirection == View.LAYOUT_DIRECTION_RTL) applyStart else applyEnd) insets.right else 0,
            padding.bottom + if (applyBottom) insets.bottom else 0
        )
    }
}
