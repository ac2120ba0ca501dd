package app.graphics

import ui.drawing.CachedDrawNode
import ui.drawing.SuccessState

/**
 * A merged draw step by kind. Kind 7: build a cached drawing, the owner's build step run on its
 * cache scope (ui.drawing.CachedDrawNode.draw).
 */
class DrawAction(val kind: Int, val owner: Any, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            7 -> (owner as CachedDrawNode).drawScope.invoke(target as SuccessState)
            else -> throw IllegalArgumentException("DrawAction kind $kind")
        }
    }
}
