@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.core

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/**
 * The body of NavigationController.runAnimation, the suspend function StateContinuation is the frame of:
 * an animated scroll of area's scrollable state by value (the scroll-by-animation step, as Compose's
 * animateScrollBy: the animation runs from 0 to value, each frame scrolling the step not yet scrolled),
 * the distance scrolled so far summed in the frame's host. Returns that distance, boxed. spec and
 * velocity start the animation (spring() when no spec is given). The frame keeps area, value and host
 * across the suspension (its fields), and its sign bit tells a resume from a first entry.
 */
fun runScrollAnimation(
    owner: NavigationController,
    area: PaymentAccount?,
    spec: AnimationSpec<Float>?,
    value: Float,
    velocity: Float,
    continuation: Continuation<Any?>
): Any? {
    val frame = if (continuation is StateContinuation && (continuation.flags and Int.MIN_VALUE) != 0) {
        continuation.also { it.flags -= Int.MIN_VALUE }
    } else {
        StateContinuation(owner, continuation)
    }
    when (frame.flags) {
        0 -> {
            val scrollArea = area!!
            val scrolled = Ref.FloatRef()
            frame.area = scrollArea
            frame.value = value
            frame.host = scrolled
            frame.flags = 1
            val block: suspend () -> Unit = {
                scrollArea.state.scroll {
                    animate(0.0f, value, velocity, spec ?: spring()) { current, _ ->
                        scrolled.element += scrollBy(current - scrolled.element)
                    }
                }
            }
            if (block.startCoroutineUninterceptedOrReturn(frame as Continuation<Unit>) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        1 -> (frame.result as Result<Any?>).getOrThrow()
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    return frame.host!!.element
}
