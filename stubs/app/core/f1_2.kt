// Stands in for the scroll scope Compose foundation's scrollable node drags in (machine name app.core.f1_2;
// internal in the library): the served ScrollScope the drag runs in and the scroll orientation; a(source,
// offset) = dispatch a packed single-axis offset (x in the high 32 bits, y in the low, each a float's bits;
// app.lambdas.TaggedLambda kind 11 hands the drag delta with source 1, user input) as a scroll along the
// orientation, giving back the consumed part packed the same way. Hands on to the served compose-foundation.
package app.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope

class f1_2(@JvmField val scope: ScrollScope, @JvmField val orientation: Orientation) {
    fun a(source: Int, offset: Long): Long {
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return if (orientation == Orientation.Horizontal) {
            val consumed = scope.scrollBy(x)
            (consumed.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
        } else {
            val consumed = scope.scrollBy(y)
            (0.0f.toRawBits().toLong() shl 32) or (consumed.toRawBits().toLong() and 0xffffffffL)
        }
    }
}
