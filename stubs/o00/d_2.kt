// Stands in for the Stripe SDK's CardAccountRangeSource under its machine name (o00.d_2; Stripe's
// payments-core is not served): a source of card account (BIN) ranges. q0 = getAccountRanges(card
// number), the ranges that may hold the number (null when the source has none to offer); a = q0 as compiled
// code calls it, through the caller's continuation (a9.SuspendBlock kind 29); m = loading, whether a lookup is
// in flight. app.core2.DriverBubble kind 13 (the static source) implements it.
package o00

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.StateFlow

interface d_2 {
    suspend fun q0(query: e_2): Any?

    fun a(query: e_2, continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = { q0(query) }
        @Suppress("UNCHECKED_CAST")
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    fun m(): StateFlow<Boolean>
}
