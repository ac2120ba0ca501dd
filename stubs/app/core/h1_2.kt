// Stands in for Compose foundation's ScrollingLogic (internal in the library) under the machine name
// app.core.h1_2: the scroll state a scrollable node drives, d = its orientation (app.lambdas.TaggedLambda
// kind 11), f(priority, block, continuation) = a scroll on the state at that priority, the block run in the
// state's scroll scope and the call resumed through the caller's continuation (a9.SuspendBlock kind 17;
// kind 16 reads the node's logic as one). Hands on to the served compose-foundation ScrollableState.
package app.core

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class h1_2(@JvmField val state: ScrollableState, @JvmField val d: Orientation) {

    @Suppress("UNCHECKED_CAST")
    fun f(priority: MutatePriority, block: Function2<Any?, Any?, Any?>?, continuation: Continuation<*>): Any? {
        val scrollBlock = block as suspend ScrollScope.() -> Unit
        val call: suspend () -> Unit = { state.scroll(priority, scrollBlock) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
