package app.lambdas

import android.view.View
import androidx.core.graphics.Insets
import app.imagehelper.ViewInsets

/**
 * Kind 9 (BottomActionDialog's frame, through app.insets.InsetsListener): the view's padding
 * becomes its padding before any insets, plus the system bars' insets on each side.
 */
class ResultCallback(val padding: ViewInsets, val kind: Int) : (View, Insets) -> Unit {

    override fun invoke(view: View, insets: Insets) {
        view.setPadding(
            padding.left + insets.left,
            padding.top + insets.top,
            padding.right + insets.right,
            padding.bottom + insets.bottom
        )
    }
}
