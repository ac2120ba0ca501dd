// Stands in for Compose animation-core's Animatable<Float, AnimationVector1D> under its machine name d1.c_2
// (app.coroutines.DispatchSuspendLambda kind 11 animates one back to 0): it holds the served Animatable;
// c(...) = the compiled animateTo$default (target, spec; mask bits 4/8 leave initialVelocity / block at their
// defaults), resumed through the caller's continuation.
@file:Suppress("UNCHECKED_CAST")

package d1

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class c_2(@JvmField val animatable: Animatable<Float, AnimationVector1D>) {
    companion object {
        @JvmStatic
        fun c(target: c_2, value: Float, spec: AnimationSpec<Float>?, initialVelocity: Any?, continuation: Continuation<*>, mask: Int): Any? {
            val call: suspend () -> Any? = {
                val velocity = if (mask and 4 != 0) target.animatable.velocity else initialVelocity as Float
                if (spec != null) {
                    target.animatable.animateTo(value, spec, velocity)
                } else {
                    target.animatable.animateTo(value, initialVelocity = velocity)
                }
            }
            return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }
    }
}
