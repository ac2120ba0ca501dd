// Stands in for Compose foundation's MouseWheelScrollingLogic under its machine name (g1.m0; internal in the
// library, compose-foundation 1.8+, the build serves 1.7): b = the scrolling logic it drives (app.core.h1_2),
// e = the density, f = the channel of mouse-wheel deltas (g1.g0_2), g = the job receiving them (cleared when it
// ends: a9.SuspendBlock kind 16, the receive loop). a = dispatchMouseWheelScroll: the received delta and every
// delta already pending summed (so one scroll runs for them), a delta too small to show (under half a px)
// dropped; otherwise one user-input scroll on the state: a delta under the threshold, or one that applies at
// once, is scrolled at once; a larger one scrolls the threshold at once and animates the rest linearly at the
// given speed (at most 100 ms), stopping when the state no longer takes the whole step. Simpler than the
// library's: no wait for a following delta after the scroll, no fling once it stopped.
package g1

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import app.core.h1_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign
import kotlinx.coroutines.channels.Channel

class m0(@JvmField val b: h1_2, @JvmField var e: d4.c_2) {

    @JvmField
    val f: y90.e_2 = object : y90.e_2, Channel<Any?> by Channel(Channel.UNLIMITED) {}

    @JvmField
    var g: Any? = null

    private fun along(logic: h1_2, offset: Offset): Float =
        if (logic.d == Orientation.Horizontal) offset.x else offset.y

    suspend fun dispatchMouseWheelScroll(logic: h1_2, delta: g0_2, threshold: Float, speed: Float) {
        var target = along(logic, delta.value)
        var immediate = delta.shouldApplyImmediately
        while (true) {
            val pending = f.tryReceive().getOrNull() as g0_2? ?: break
            target += along(logic, pending.value)
            immediate = immediate || pending.shouldApplyImmediately
        }
        if (abs(target) < 0.5f) {
            return
        }
        logic.state.scroll(MutatePriority.UserInput) {
            if (immediate || abs(target) < threshold) {
                scrollBy(target)
            } else {
                val instant = sign(target) * threshold
                scrollBy(instant)
                val rest = target - instant
                val durationMillis = (abs(rest) / speed).roundToInt().coerceAtMost(100)
                var last = 0f
                AnimationState(0f).animateTo(rest, tween(durationMillis, easing = LinearEasing)) {
                    val step = value - last
                    if (abs(step) >= 0.5f) {
                        val consumed = scrollBy(step)
                        if (abs(step - consumed) >= 0.5f) {
                            cancelAnimation()
                        }
                        last += step
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(owner: m0, logic: h1_2?, delta: g0_2?, threshold: Float, speed: Float, continuation: Continuation<*>): Any? {
            val call: suspend () -> Unit = { owner.dispatchMouseWheelScroll(logic!!, delta!!, threshold, speed) }
            return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        }
    }
}
