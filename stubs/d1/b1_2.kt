// Stands in for Compose animation-core's Transition.animateTo frame loop under the machine name d1.b1_2 (a
// suspend block launched undispatched by app.lambdas.TaggedLambda kind 2, as the library launches it):
// while the scope is active, each frame hands its time to the transition's onFrame with the context's
// animation duration scale, unless the transition is being seeked. Hands on to the served animation-core.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package d1

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.durationScale
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class b1_2(@JvmField val transition: Transition<Any?>, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend CoroutineScope.() -> Unit = {
            while (isActive) {
                val scale = coroutineContext.durationScale
                withFrameNanos { frameTime ->
                    if (!transition.isSeeking) {
                        transition.onFrame(frameTime, scale)
                    }
                }
            }
        }
        return block.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation as Continuation<Unit>)
    }
}
