// Stands in for kotlinx.coroutines' flow terminal operators as compiled code calls them (the renamer's
// flows.EventFlow, flows.StateFlowFactory, Flow.collect(collector, continuation)), each resumed through the
// caller's continuation: EventFlow.collectInto(flow, collector) = flow.collect(collector), StateFlowFactory.firstOrNull
// = Flow.firstOrNull().
// Hands on to kotlinx-coroutines-core.
@file:Suppress("UNCHECKED_CAST")

package flows

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

/** Flow.collect(collector) resumed through the caller's continuation. */
fun Flow<Any?>.collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? {
    val flow = this
    val call: suspend () -> Any? = { flow.collect(collector) }
    return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

object EventFlow {
    /** flow.collect(collector) resumed through the caller's continuation. */
    @JvmStatic
    fun collectInto(flow: Any, collector: Any, continuation: Continuation<*>): Any? =
        (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>, continuation)
}

object StateFlowFactory {
    /** Flow.firstOrNull() resumed through the caller's continuation. */
    @JvmStatic
    fun firstOrNull(flow: Any, continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = { (flow as Flow<Any?>).firstOrNull() }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
