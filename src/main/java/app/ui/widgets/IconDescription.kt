/*
 * Holds a marker drawable, possibly null, and its pixel size.
 */
package app.ui.widgets

import android.graphics.drawable.Drawable

data class IconDescription(
    val drawable: Drawable?,
    val width: Int,
    val height: Int,
)
