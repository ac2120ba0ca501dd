// Stands in for kotlinx.coroutines.flow.internal's channel flows under machine names (package aa0), as
// compiled code calls their protected steps: e_2 = ChannelFlow (d(scope, continuation) = collectTo, the
// producer block its collectToFun runs; a9.SuspendBlock kind 2), f_2 = ChannelFlowOperator
// (h(collector, continuation) = flowCollect, the block it runs in the collector's context; a9.SuspendBlock
// kind 3; the library's class is internal, so f_2 is a ChannelFlow over [flow] whose collectTo sends what
// flowCollect collects, as the operator's does). The continuation-taking forms start the suspend call through the caller's continuation, as
// w90.d0_2 does; hands on to kotlinx-coroutines-core.
@file:OptIn(InternalCoroutinesApi::class)

package aa0

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow

abstract class e_2(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow) :
    ChannelFlow<Any?>(context, capacity, onBufferOverflow) {

    @Suppress("UNCHECKED_CAST")
    fun d(scope: ProducerScope<Any?>?, continuation: Continuation<*>): Any? {
        val call: suspend () -> Unit = { collectTo(scope!!) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

abstract class f_2(
    @JvmField protected val flow: Flow<Any?>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<Any?>(context, capacity, onBufferOverflow) {

    protected abstract suspend fun flowCollect(collector: FlowCollector<Any?>)

    override suspend fun collectTo(scope: ProducerScope<Any?>) {
        flowCollect(FlowCollector { value -> scope.send(value) })
    }

    @Suppress("UNCHECKED_CAST")
    fun h(collector: FlowCollector<Any?>?, continuation: Continuation<*>): Any? {
        val call: suspend () -> Unit = { flowCollect(collector!!) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
