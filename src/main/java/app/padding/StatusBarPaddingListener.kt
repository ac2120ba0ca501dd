package app.padding

import android.view.View
import androidx.core.graphics.Insets
import app.imagehelper.ViewInsets

/**
 * Inset listener of the main screen's status-bar rows (DriverMainActivity's status container and
 * back-to-trip button): the view keeps its laid-out padding, gets the status bar's top inset on
 * top and [horizontalPadding] added on both sides.
 */
class StatusBarPaddingListener(
    val padding: ViewInsets,
    val horizontalPadding: Int
) : Function2<View, Insets, Unit> {

    override fun invoke(view: View, insets: Insets) {
        view.setPadding(
            padding.left + horizontalPadding,
            padding.top + insets.top,
            padding.right + horizontalPadding,
            padding.bottom
        )
    }
}
