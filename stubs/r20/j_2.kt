// A Stripe SDK reducer scope under its machine name (r20.j_2; Stripe is not served): DispatchSuspendLambda
// kind 8 reads its current state `a` (an s20.b_2) and hands the reduced state to a(scope, state), which
// publishes it (suspending). Held in a MutableStateFlow (assumed form).
package r20

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow

class j_2(initial: s20.b_2) {
    @JvmField
    val state: MutableStateFlow<s20.b_2> = MutableStateFlow(initial)

    /** The current state. */
    val a: s20.b_2 get() = state.value

    companion object {
        /** Publishes [newState], resumed through the caller's continuation. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(scope: j_2, newState: s20.b_2, continuation: Continuation<*>): Any? {
            val call: suspend () -> Any? = { scope.state.emit(newState) }
            return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }
    }
}

/** The reducer's events (DispatchSuspendLambda kind 8): e_2 carries two values, d_2 and f_2 one, g_2 and c_2 none. */
sealed class h_2

class e_2(@JvmField val a: Any?, @JvmField val b: Any?) : h_2()

class d_2(@JvmField val a: Any?) : h_2()

class f_2(@JvmField val a: Any?) : h_2()

class g_2 : h_2()

class c_2 : h_2()
