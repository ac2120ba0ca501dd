package app.draw

import android.graphics.Canvas

/** Where a node draws: the canvas of the pass, and the content under the node, drawn on request. */
interface DrawContext {
    val canvas: Canvas

    fun drawContent()
}
