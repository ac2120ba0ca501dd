/*
 * Colours a text view by the style it is sent. SUCCESS uses the theme's positive accent, ERROR the
 * negative accent, and NORMAL shade 5 of the technical palette.
 */
package app.driver.ui4

import android.app.Activity
import android.widget.TextView
import app.theme.ThemeColors
import app.ui.widgets.ContextTextViewPresenter
import viewbinding.Action

class StyledTextColorView(context: Activity, id: Int) : ContextTextViewPresenter(context, id) {

    override fun handleAction(style: Action) {
        val view = view as TextView
        val colors = ThemeColors.lock.getColors(view.context)
        // The when has no else, so it must cover every Action value; adding one stops compilation
        // here.
        val color = when (style) {
            Action.SUCCESS -> colors.accentPositive.color
            Action.ERROR -> colors.accentNegative.color
            Action.NORMAL -> colors.technicalPalette.shade(5)
        }
        view.setTextColor(color)
    }
}
