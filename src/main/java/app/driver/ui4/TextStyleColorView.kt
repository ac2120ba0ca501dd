/*
 * Text presenter that recolors its TextView by Action. NORMAL uses technicalPalette.shade(5),
 * SUCCESS uses the positive accent and ERROR the negative accent, all read from the theme colors
 * of the view's context on each call.
 */
package app.driver.ui4

import android.app.Activity
import android.widget.TextView
import app.theme.ThemeColors
import app.ui.widgets.ContextTextViewPresenter
import viewbinding.Action

class TextStyleColorView(activity: Activity, i: Int) : ContextTextViewPresenter(activity, i) {

    override fun handleAction(style: Action) {
        val color =
            when (style) {
                Action.NORMAL -> {
                    ThemeColors.lock
                        .getColors(view.context)
                        .technicalPalette
                        .shade(5)
                }

                Action.SUCCESS -> {
                    ThemeColors.lock
                        .getColors(view.context)
                        .accentPositive
                        .color
                }

                Action.ERROR -> {
                    ThemeColors.lock
                        .getColors(view.context)
                        .accentNegative
                        .color
                }
            }
        (view as TextView).setTextColor(color)
    }
}
