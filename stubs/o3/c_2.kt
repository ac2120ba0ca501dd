// A settling offset state under its machine name (o3.c_2; DispatchSuspendLambda kind 1: the offset animated
// back to 0 by its current value, then the in-motion flag cleared and the end Runnable run). The library it
// comes from is not identified; the parts hand on to Compose's Animatable and MutableState (assumed form):
// f = the offset animator (c its current value, a(delta) animates by delta), c = the flag holder (b the flag).
package o3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class c_2(@JvmField val f: a_2, @JvmField val c: b_2)

class a_2(@JvmField val animatable: Animatable<Float, AnimationVector1D>) {
    /** The current offset. */
    val c: Float get() = animatable.value

    /** Animates the offset by [delta], resumed through the caller's continuation. */
    @Suppress("UNCHECKED_CAST")
    fun a(delta: Float, continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = { animatable.animateTo(animatable.value + delta) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

class b_2(@JvmField val b: MutableState<Any?>)
