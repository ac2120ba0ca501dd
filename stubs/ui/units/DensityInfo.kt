// Stands in for Compose ui-unit's Density with its FontScaling part (Compose 1.6; the build has
// Compose UI 1.1.1, whose Density lacks the font-scale converter), with text units in their packed Long
// form: toPx turns a packed sp text unit into its converted value, toSp packs a value back as sp.
package ui.units

interface DensityInfo {
    val density: Float
    val fontScale: Float

    fun toPx(sp: Long): Float

    fun toSp(px: Float): Long
}
