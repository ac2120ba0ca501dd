// Compose animation-core's spec builders and Animatable.animateTo under a renamed name (package
// `motion`, androidx.lifecycle.b_2 kind 0x0f), handing on to the library.
package motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object AnimationSpecs {

    /**
     * The spec of the given kind over value: 1 is a spring with value as its damping ratio (assumed:
     * b_2 kind 0x0f asks spec(1, 0.5f)).
     */
    @JvmStatic
    fun spec(kind: Int, value: Float): AnimationSpec<Float> = when (kind) {
        1 -> spring(dampingRatio = value)
        else -> throw IllegalArgumentException("motion.AnimationSpecs spec kind $kind")
    }

    /** animatable.animateTo(target, spec, block = onFrame), resumed through the caller's continuation. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animateTo(
        animatable: Animatable<Float, AnimationVector1D>,
        target: Float,
        spec: AnimationSpec<Float>,
        onFrame: Any,
        continuation: Continuation<*>
    ): Any? {
        val frame = onFrame as Animatable<Float, AnimationVector1D>.() -> Unit
        val call: suspend () -> Any? = { animatable.animateTo(target, spec, block = frame) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
