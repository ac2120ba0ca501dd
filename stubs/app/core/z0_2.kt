// Stands in for the suspend lambda of Compose foundation's ScrollableNode scroll-by semantics action under the
// machine name app.core.z0_2 (aa0.z_2 kind 5 launches z0_2(node, x, y, null) in the node's scope): the
// scrolling logic's semanticsScrollBy(Offset(x, y)) as the library has it: one scroll on the state that
// animates from 0 to the offset along the orientation, each frame scrolling by the step (reversed when the
// logic runs reversed) and counting what was consumed. A plain suspend function (scope, continuation), as
// launch runs it.
package app.core

import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class z0_2(
    @JvmField val node: a1_2,
    @JvmField val x: Float,
    @JvmField val y: Float,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val call: suspend () -> Unit = { semanticsScrollBy() }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** The scroll along the logic's orientation; what was consumed along it. */
    suspend fun semanticsScrollBy(): Float {
        val logic = node.scrollingLogic
        val target = if (logic.d == Orientation.Horizontal) x else y
        var previousValue = 0f
        logic.state.scroll(MutatePriority.Default) {
            val scrollScope = this
            animate(0f, target) { currentValue, _ ->
                val delta = currentValue - previousValue
                val consumed = logic.adjustDirection(scrollScope.scrollBy(logic.adjustDirection(delta)))
                previousValue += consumed
            }
        }
        return previousValue
    }
}
