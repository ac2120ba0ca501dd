// kotlinx.coroutines.flow under machine names (package z90), as compiled coroutine code calls them:
// j_2 = FlowCollector (d(value, continuation) = emit), i_2 = Flow (b(collector, continuation) = collect),
// l0_2 = the read-only view of a state flow (asStateFlow's ReadonlyStateFlow), q0_2 = the flow functions
// facade (b = MutableStateFlow(value), i = first(predicate), k = firstOrNull(), l = firstOrNull(predicate)), p0_2.k = collect(collector). The continuation-taking forms start the suspend call through the
// caller's continuation, as w90.d0_2 does; hands on to kotlinx-coroutines-core.
package z90

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

@Suppress("UNCHECKED_CAST")
interface j_2 : FlowCollector<Any?> {
    fun d(value: Any?, continuation: Continuation<*>): Any? {
        val call: suspend () -> Unit = { emit(value) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

@Suppress("UNCHECKED_CAST")
interface i_2 : Flow<Any?> {
    fun b(collector: Any?, continuation: Continuation<*>): Any? {
        val call: suspend () -> Unit = { collect(collector as FlowCollector<Any?>) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

class l0_2<T>(private val flow: StateFlow<T>) : StateFlow<T> by flow

@Suppress("UNCHECKED_CAST")
object q0_2 {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> b(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** flow.first(predicate), resumed through the caller's continuation (a9.SuspendBlock kind 21). */
    @JvmStatic
    fun i(flow: Flow<*>, predicate: Any, continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = { flow.first(predicate as suspend (Any?) -> Boolean) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** flow.firstOrNull() (assumed: its reader checks for null), resumed through the caller's continuation. */
    @JvmStatic
    fun k(flow: Flow<*>, continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = { flow.firstOrNull() }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** flow.firstOrNull(predicate) (assumed), resumed through the caller's continuation. */
    @JvmStatic
    fun l(flow: Flow<*>, predicate: Any, continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = { flow.firstOrNull(predicate as suspend (Any?) -> Boolean) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/**
 * A read-only state flow as compiled code collects it (a9.SuspendBlock kind 22 reads it as an i_2 and calls
 * b(collector, continuation)): hands every member on to the wrapped StateFlow (j3.e2_2.a's animation scale).
 */
class x0_2(private val flow: StateFlow<Any?>) : StateFlow<Any?> by flow, i_2

/**
 * The flow collect facade under its machine name (z90.p0_2): k(flow, collector) = flow.collect(collector),
 * resumed through the caller's continuation (app.coroutines.DispatchSuspendLambda kinds 10/17 collect a
 * flow that never completes, so their bodies report suspension whatever k returns).
 */
@Suppress("UNCHECKED_CAST")
object p0_2 {
    @JvmStatic
    fun k(flow: Any, collector: Any, continuation: Continuation<*>): Any? {
        val call: suspend () -> Unit = { (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
