/*
 * Builds a new rectangular GradientDrawable on each call, with the given corner radii, filled with
 * shade 3 of the theme's technical palette when primary and shade 7 otherwise.
 */
package app.code

import android.graphics.drawable.GradientDrawable
import app.theme.ThemeColors
import com.lanviren.taxi.design.customviews.code.CodeEdit

class RoundedDrawableSupplier(val cornerRadii: FloatArray, val primary: Boolean, val theme: ThemeColors) : () -> Any? {
    override fun invoke(): Any? {
        CodeEdit.cellStyle
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadii = cornerRadii
        val index = if (primary) 3 else 7
        drawable.setColor(theme.technicalPalette.shade(index))
        return drawable
    }
}
