// Stands in for kotlinx.coroutines' builder and scope functions as compiled code calls them (machine
// name w90.d0_2: BuildersKt, CoroutineScopeKt, JobKt, DelayKt merged), handing on to
// kotlinx-coroutines-core. x and the other defaulted calls take Kotlin's default-argument mask.
package w90

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
object d0_2 {
    /** launch(scope, context, start, block); mask bit 0 leaves the context default, bit 1 the start. */
    @JvmStatic
    fun x(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block as suspend CoroutineScope.() -> Unit
        )

    /** coroutineScope(block), resumed through the caller's continuation. */
    @JvmStatic
    fun coroutineScope(block: Any, continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = { kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** withContext(context, block), resumed through the caller's continuation. */
    @JvmStatic
    fun G(context: CoroutineContext, block: Any, continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = { withContext(context, block as suspend CoroutineScope.() -> Any?) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** delay(timeMillis), resumed through the caller's continuation. */
    @JvmStatic
    fun j(timeMillis: Long, continuation: Continuation<*>): Any? {
        val call: suspend () -> Unit = { delay(timeMillis) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /** CoroutineScope(context). */
    @JvmStatic
    fun b(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    /** scope.isActive. */
    @JvmStatic
    fun t(scope: CoroutineScope): Boolean = scope.isActive

    /** context.isActive: the context's job is active (true without a job). */
    @JvmStatic
    fun s(context: CoroutineContext): Boolean = context.isActive

    /** context.ensureActive(): throws the job's cancellation when the context's job is no longer active. */
    @JvmStatic
    fun k(context: CoroutineContext) {
        context.ensureActive()
    }

    /** runBlocking(block) with the default context: the block runs to its end on this thread. */
    @JvmStatic
    fun B(block: Any): Any? = runBlocking(block = block as suspend CoroutineScope.() -> Any?)
}
