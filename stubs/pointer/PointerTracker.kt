// Stands in for a Compose UI pointer-position holder under a renamed name (package `pointer`), as
// app.dispatch.DispatchingThunk kind 4 reads it: the last position (a state of geometry.PackedPoint,
// unset = Offset.Unspecified's bits) and the locator that turns a packed position into its target.
package pointer

import androidx.compose.runtime.State

class PointerTracker(
    @JvmField val position: State<Any?>,
    @JvmField val locator: PointLocator
)

fun interface PointLocator {
    fun locate(packed: Long): Any?
}
