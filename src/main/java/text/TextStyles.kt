package text

import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Window-inset padding for edge-to-edge screens (the same helper other screens call
 * ViewUtils.applyInsets).
 */
object TextStyles {
    /**
     * Pads the view by the window insets of the given WindowInsetsCompat.Type mask (7 is
     * systemBars: status, navigation and caption bars), on top of the padding it was laid out
     * with, so repeated inset passes do not add up. With consume the insets stop at this view.
     */
    @JvmStatic
    fun applyStyle(view: View, insetTypes: Int, consume: Boolean) {
        val left = view.paddingLeft
        val top = view.paddingTop
        val right = view.paddingRight
        val bottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { target, insets ->
            val applied = insets.getInsets(insetTypes)
            target.setPadding(left + applied.left, top + applied.top, right + applied.right, bottom + applied.bottom)
            if (consume) WindowInsetsCompat.CONSUMED else insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
