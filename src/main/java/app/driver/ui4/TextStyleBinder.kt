/*
 * Colors a text view found by id according to an action style: ERROR uses the theme's negative
 * accent and every other action uses the technical content color.
 */
package app.driver.ui4

import android.app.Activity
import android.widget.TextView
import viewbinding.Action
import app.theme.ThemeColors
import app.ui.widgets.ContextTextViewPresenter

class TextStyleBinder(
    c: Activity,
    id: Int
) : ContextTextViewPresenter(c, id) {
    override fun handleAction(style: Action) {
        // The view behind id must be a TextView, or this cast throws.
        val textView = view as TextView
        val context = textView.context
        val themeColors = ThemeColors.lock.getColors(context)
        textView.setTextColor(
            if (style == Action.ERROR)
                themeColors.accentNegative.color
            else
                themeColors.technicalContent.color
        )
    }
}
