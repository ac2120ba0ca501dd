package app.theme

import android.content.Context

import app.ui.base.ThemeColors

/**
 * The resource ids are kept so the colors can be resolved again later, for instance after a theme
 * change.
 */
class ThemeColorList(context: Context, vararg val colorIds: Int) :
    ThemeColors(*colorIds.map { context.getColor(it) }.toIntArray()) {
    // Uses the given context, not the one from construction, so the colors follow its current
    // configuration.
    fun refreshColors(context: Context) {
        colors = colorIds.map { context.getColor(it) }.toIntArray()
    }
}
