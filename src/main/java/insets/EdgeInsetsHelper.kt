package insets

import android.view.View
import android.view.ViewGroup
import app.imagehelper.MarginInsetsListener
import app.imagehelper.ViewInsets
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Edge-to-edge helpers: the system bars' insets applied to a view, as padding on the chosen sides
 * or through a callback.
 */
object EdgeInsetsHelper {
    private val SYSTEM_BARS = WindowInsetsCompat.Type.systemBars()

    /** Adds the system bars' insets to the view's own padding on each side whose flag is true. */
    @JvmStatic
    fun applyInsetPadding(view: View, left: Boolean, top: Boolean, right: Boolean, bottom: Boolean) {
        val baseLeft = view.paddingLeft
        val baseTop = view.paddingTop
        val baseRight = view.paddingRight
        val baseBottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { target, windowInsets ->
            val bars = windowInsets.getInsets(SYSTEM_BARS)
            target.setPadding(
                baseLeft + if (left) bars.left else 0,
                baseTop + if (top) bars.top else 0,
                baseRight + if (right) bars.right else 0,
                baseBottom + if (bottom) bars.bottom else 0
            )
            windowInsets
        }
        ViewCompat.requestApplyInsets(view)
    }

    /** Same as applyInsetPadding; the screens and dialogs call it applyInsets. */
    @JvmStatic
    fun applyInsets(view: View, left: Boolean, top: Boolean, right: Boolean, bottom: Boolean) =
        applyInsetPadding(view, left, top, right, bottom)

    /** Hands the system bars' insets to the callback each time they are dispatched to the view. */
    @JvmStatic
    fun applyInsets(view: View, callback: (View, Insets) -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { target, windowInsets ->
            callback(target, windowInsets.getInsets(SYSTEM_BARS))
            windowInsets
        }
        ViewCompat.requestApplyInsets(view)
    }

    /**
     * Adds the insets of the given types (a WindowInsetsCompat.Type mask) to the view's own margins:
     * on its start edge when applyStart, at the bottom when applyBottom (app.imagehelper.MarginInsetsListener
     * does the adding, over the margins the view had when this was called).
     */
    @JvmStatic
    fun applyMarginInsets(view: View, applyStart: Boolean, applyBottom: Boolean, insetTypes: Int) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        val margins = ViewInsets(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin)
        val listener = MarginInsetsListener(margins, applyStart, applyBottom)
        ViewCompat.setOnApplyWindowInsetsListener(view) { target, windowInsets ->
            listener(target, windowInsets.getInsets(insetTypes))
            windowInsets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
