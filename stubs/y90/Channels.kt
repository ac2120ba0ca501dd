// Stands in for kotlinx.coroutines.channels under machine names (package y90), as compiled code names them:
// e_2 = the buffered channel (i(continuation) = receive, resumed through the caller's continuation;
// a9.SuspendBlock kinds 16/26); the same receive on any ReceiveChannel is the extension i (a9.SuspendBlock
// kind 15 receives from a ReceiveChannel). Hands on to kotlinx-coroutines-core.
package y90

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
interface e_2 : Channel<Any?> {
    fun i(continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = { receive() }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/** receive() on a receive channel, resumed through the caller's continuation (ReceiveChannel's i). */
@Suppress("UNCHECKED_CAST")
fun ReceiveChannel<*>.i(continuation: Continuation<*>): Any? {
    val call: suspend () -> Any? = { receive() }
    return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
