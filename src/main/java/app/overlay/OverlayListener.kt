package app.overlay

/** A listener of an overlay's values (app.map.ActionConsumer kind 3 hands each value on to it). */
fun interface OverlayListener {
    fun invoke(value: Any?)
}
