// Stands in for the scroll scope Compose foundation's ScrollingLogic.doFlingAnimation flings in (an
// anonymous ScrollScope in the library) under the renamer's name app.core.DirectionalScope: each scrollBy
// goes, reversed if the logic is, along its orientation to the nested-scroll scope (app.core.ViewState)
// as a side effect (source 2, NestedScrollSource.SideEffect), and the consumed part comes back along the
// same axis, reversed again (app.core.DragAnimationCoroutine).
package app.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope

typealias ViewState = f1_2

class DirectionalScope(@JvmField val owner: PaymentAccount, @JvmField val nestedScope: ViewState) : ScrollScope {
    override fun scrollBy(pixels: Float): Float {
        val delta = owner.adjustDirection(pixels)
        val horizontal = owner.orientation == Orientation.Horizontal
        val offset = if (horizontal) pack(delta, 0.0f) else pack(0.0f, delta)
        val consumed = nestedScope.a(2, offset)
        return owner.adjustDirection(if (horizontal) d4.p_2.b(consumed) else d4.p_2.c(consumed))
    }

    private fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
