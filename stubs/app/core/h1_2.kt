// Stands in for Compose foundation's ScrollingLogic (internal in the library) under the machine name
// app.core.h1_2, and under its second name app.core.PaymentAccount (app.core.FlingCoroutine,
// DragAnimationCoroutine, StateContinuation: one class under two names): the scroll state a scrollable node
// drives, d = its orientation (app.lambdas.TaggedLambda kind 11; `orientation` under the second name),
// f(priority, block, continuation) = a scroll on the state at that priority, the block run in the state's
// scroll scope and the call resumed through the caller's continuation (a9.SuspendBlock kind 17; kind 16
// reads the node's logic as one). The fling members, as ScrollingLogic has them: reverseDirection,
// flingHandler (its fling behaviour, app.core.FlingHandler), nestedDispatcher (its nested-scroll dispatcher:
// c = dispatchPreFling, b = dispatchPostFling, over packed velocities boxed as d4.p_2), adjustDirection =
// reverseIfNeeded, animateFling = doFlingAnimation (the fling run in a scroll on the state, along the
// orientation; what is left of the velocity comes back boxed). Hands on to the served compose-foundation.
package app.core

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias PaymentAccount = h1_2

class h1_2(
    @JvmField val state: ScrollableState,
    @JvmField val d: Orientation,
    @JvmField val reverseDirection: Boolean = false,
    @JvmField val flingHandler: FlingHandler = FlingHandler(),
    @JvmField val nestedDispatcher: NestedFlingDispatcher = NestedFlingDispatcher(NestedScrollDispatcher()),
) {

    val orientation: Orientation
        get() = d

    @Suppress("UNCHECKED_CAST")
    fun f(priority: MutatePriority, block: Function2<Any?, Any?, Any?>?, continuation: Continuation<*>): Any? {
        val scrollBlock = block as suspend ScrollScope.() -> Unit
        val call: suspend () -> Unit = { state.scroll(priority, scrollBlock) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /** reverseIfNeeded: the value negated when the scroll runs reversed. */
    fun adjustDirection(value: Float): Float = if (reverseDirection) value * -1.0f else value

    /** doFlingAnimation: flings the packed velocity along the orientation; the velocity left, boxed. */
    suspend fun animateFling(available: Long): Any {
        val axisVelocity = if (d == Orientation.Horizontal) d4.p_2.b(available) else d4.p_2.c(available)
        var left = axisVelocity
        state.scroll(MutatePriority.Default) {
            val scrollScope = this
            left = adjustDirection(with(flingHandler) { scrollScope.performFling(adjustDirection(axisVelocity)) })
        }
        return d4.p_2(
            if (d == Orientation.Horizontal) d4.p_2.a(available, left, 0.0f, 2) else d4.p_2.a(available, 0.0f, left, 1)
        )
    }

    /** The node's nested-scroll dispatcher as the fling code calls it, over packed velocities. */
    class NestedFlingDispatcher(@JvmField val dispatcher: NestedScrollDispatcher) {
        /** dispatchPreFling: what the parents consume first. */
        suspend fun c(available: Long): Any = d4.p_2(pack(dispatcher.dispatchPreFling(unpack(available))))

        /** dispatchPostFling: what the parents consume of what the fling left. */
        suspend fun b(consumed: Long, available: Long): Any =
            d4.p_2(pack(dispatcher.dispatchPostFling(unpack(consumed), unpack(available))))

        private fun unpack(packed: Long): Velocity = Velocity(d4.p_2.b(packed), d4.p_2.c(packed))

        private fun pack(velocity: Velocity): Long =
            (velocity.x.toRawBits().toLong() shl 32) or (velocity.y.toRawBits().toLong() and 0xffffffffL)
    }
}
