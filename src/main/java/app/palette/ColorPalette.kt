package app.palette

/**
 * A palette of shades; position is 1-based: shade(1) returns colors[0]; palette[n] reads shade(n).
 */
open class ColorPalette(var colors: IntArray) {
    fun shade(position: Int): Int = colors[position - 1]

    operator fun get(position: Int): Int = shade(position)
}
