/*
 * Resolves color resource ids to ints at construction, and reload resolves them again against a
 * new context.
 */
package app.theme

import android.content.Context

import app.palette.ColorPalette

class ThemeColorList(context: Context, vararg val colorIds: Int) :
    ColorPalette(colorIds.map { context.getColor(it) }.toIntArray()) {
    fun reload(context: Context) {
        colors = colorIds.map { context.getColor(it) }.toIntArray()
    }
}
