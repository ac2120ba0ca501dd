package app.cache

import ui.drawing.DrawResult
import ui.drawing.SuccessState

/**
 * The build step of a cached drawing (ui.drawing.CachedDrawNode's drawScope): run on the node's
 * cache scope, it works out what it needs and ends with the scope's onDraw, whose result it returns.
 */
fun interface Callback {
    fun invoke(scope: SuccessState): DrawResult
}
