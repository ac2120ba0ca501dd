package app.divider

/**
 * Which edge lines DividerDecoration draws besides the lines between items: none, the line above
 * the first item, the line below the last one, or both.
 */
enum class Alignment {
    NONE,
    TOP,
    BOTTOM,
    TOP_AND_BOTTOM,
}
