package ui.drawing

/** What a cached drawing's build step returns: target is the draw block, a (DrawContext) -> Unit. */
class DrawResult(val target: Any)
