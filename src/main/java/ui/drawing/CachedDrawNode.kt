/*
 * Caches the draw function that the wrapped node produces. On the first draw it schedules a
 * DrawAction that must fill node.result, and it fails if nothing was produced. Later draws reuse
 * the stored function without scheduling again. Any layout, density, size, position or data change
 * calls invalidateDrawing, which drops the cache and asks DrawTree to redraw. Density and layout
 * direction come from the tree's root.
 */
package ui.drawing

import app.cache.Callback
import app.draw.BubbleViewHolder
import app.draw.DrawContext
import app.draw.DrawTree
import app.draw.ViewState
import app.graphics.DrawAction
import app.host.ScreenHost
import app.print.PrintHelper
import app.util.DrawableUtils
import ui.units.DensityInfo
import ui.units.LayoutDirection

class CachedDrawNode(val node: SuccessState, val drawScope: Callback) : ScreenHost(), ViewState, DrawParams, BubbleViewHolder{

    init {
        node.owner = this
    }

    override fun onLayoutChanged() {
        invalidateDrawing()
    }

    override fun onDensityChanged() {
        invalidateDrawing()
    }

    override fun getDensity(): DensityInfo = DrawTree.rootOf(this).density

    override fun onSizeChanged() {
        invalidateDrawing()
    }

    override fun getPackedSize(): Long = DrawableUtils.packedSize(DrawTree.findModifier(this, 128).size)

    override fun getLayoutDirection(): LayoutDirection = DrawTree.rootOf(this).layoutDirection

    override fun onAttach() {

    }

    override fun onPositionChanged() {
        invalidateDrawing()
    }

    override fun onDataChanged() {
        invalidateDrawing()
    }

    /**
     * This is true only while node.result holds a result built since the last invalidation.
     */
    var drawn = false

    override fun draw(drawContext: DrawContext) {
        val node = this.node
        if (!drawn) {
            // The result is cleared before scheduling so the null check below reflects only what
            // this scheduled action set, not a leftover value.
            node.result = null
            DrawTree.schedule(this, DrawAction(7, this, node))
            if (node.result == null) {
                throw PrintHelper.createError("DrawResult not defined, did you forget to call onDraw?")
            }
            drawn = true
        }
        val drawResult = node.result
        checkNotNull(drawResult)
        // This is an unchecked cast, so a target of any other type fails here with a
        // ClassCastException.
        val transformer = drawResult.target as (DrawContext) -> Unit
        transformer.invoke(drawContext)
    }

    /**
     * The flag and the result are reset before invalidating so the next draw rebuilds the function
     * instead of reusing the old one.
     */
    fun invalidateDrawing() {
        drawn = false
        node.result = null
        DrawTree.invalidate(this)
    }

}
