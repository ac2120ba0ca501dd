package app.util

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.annotation.DimenRes
import app.imagehelper.TouchAreaExpander

/**
 * Small view helpers. applyDimension grows a small view's touch area by the given dimension on
 * every side (TouchAreaExpander on its parent, once the parent has laid it out).
 */
object ViewUtils {
    @JvmStatic
    fun applyDimension(view: View, @DimenRes slopRes: Int) {
        val parent = view.parent as? View ?: return
        val slop = view.resources.getDimensionPixelSize(slopRes)
        parent.post(TouchAreaExpander(slop, slop, view, parent))
    }

    /** The same as applyDimension, under the name the top-up method sheet calls it. */
    @JvmStatic
    fun applyDimen(view: View, @DimenRes slopRes: Int) = applyDimension(view, slopRes)

    /** Runs the action after each layout pass of the view, once its bounds are known. */
    @JvmStatic
    fun runOnLayout(view: View, action: Runnable) {
        view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> action.run() }
    }

    /** Runs the action once, just before the view is next drawn (AndroidX's OneShotPreDrawListener). */
    @JvmStatic
    fun addPreDrawAction(view: View, action: Runnable) {
        OneShotPreDrawListener.add(view, action)
    }
}
