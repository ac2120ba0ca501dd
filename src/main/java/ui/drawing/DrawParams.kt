package ui.drawing

import ui.units.DensityInfo
import ui.units.LayoutDirection

/** What a cached drawing is built for: the density, the packed size and the layout direction. */
interface DrawParams {
    fun getDensity(): DensityInfo

    fun getPackedSize(): Long

    fun getLayoutDirection(): LayoutDirection
}
