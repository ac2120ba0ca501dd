package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A suspending value source (DispatchSuspendLambda kind 0: the flow's one value is `a(source)`, emitted to
 * the collector). [block] computes the value; [a] runs it through the caller's continuation. The form is
 * assumed: no caller shows what the value is.
 */
class e_2(@JvmField val block: suspend () -> Any?) {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(source: e_2, continuation: Continuation<*>): Any? =
            source.block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
