// Stands in for kotlinx.coroutines.channels under machine names (package y90), as compiled code names the
// channel types: t_2 = ProducerScope (a channelFlow / callbackFlow block's scope), s_2 / w_2 = SendChannel (the
// code's l(e) is trySend, mended in place), i_2 = Channel, v_2 = ReceiveChannel, e_2 = the buffered channel
// (i(continuation) = receive, resumed through the caller's continuation; a9.SuspendBlock kinds 16/26); the
// same receive on any ReceiveChannel is the extension i (a9.SuspendBlock kind 15 receives from a v_2). Type aliases handing on
// to kotlinx-coroutines-core (app.lambdas.TaggedLambda kind 28, DispatchSuspendLambda kinds 6/7, a9.SuspendBlock
// kinds 2/15).
package y90

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias t_2 = ProducerScope<Any?>

typealias s_2 = SendChannel<Any?>

typealias i_2 = Channel<Any?>

typealias v_2 = ReceiveChannel<Any?>

typealias w_2 = SendChannel<Any?>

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
