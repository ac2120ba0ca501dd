package ui.drawing

import app.draw.DrawContext
import ui.units.DensityInfo
import ui.units.LayoutDirection

/**
 * The scope a cached drawing is built in (CachedDrawNode's node): it reads the owner's density,
 * size and layout direction, and onDraw keeps the draw block as the result.
 */
class SuccessState {
    var owner: DrawParams? = null
    var result: DrawResult? = null

    val density: DensityInfo
        get() = checkNotNull(owner).getDensity()

    val packedSize: Long
        get() = checkNotNull(owner).getPackedSize()

    val layoutDirection: LayoutDirection
        get() = checkNotNull(owner).getLayoutDirection()

    fun onDraw(block: (DrawContext) -> Unit): DrawResult {
        val drawResult = DrawResult(block)
        result = drawResult
        return drawResult
    }
}
