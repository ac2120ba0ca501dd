// Stands in for Compose foundation's bring-into-view bounds provider (the `() -> Rect?` lambda handed to
// BringIntoViewResponder.bringChildIntoView) under the renamer's name: the child's local bounds, or null.
package app.bounds

import app.units.FloatRect

fun interface BoundsSource {
    fun invoke(): FloatRect?
}
