// Stands in for lifecycle-runtime-ktx's whenStateAtLeast block under its machine name (androidx.lifecycle.t0_2):
// the body LifecycleCoroutineScope.launchWhenResumed / launchWhenStarted run on Dispatchers.Main.immediate
// (a9.SuspendBlock kinds 6/7): the block runs while the lifecycle is at least [state], paused below it
// (the library's PausingDispatcher and LifecycleController), handing on to the served Lifecycle.whenStateAtLeast.
// kind 0 is the one form the code builds.
@file:Suppress("DEPRECATION", "UNCHECKED_CAST")

package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class t0_2(
    private val lifecycle: Lifecycle,
    private val state: t_2,
    private val block: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = {
            lifecycle.whenStateAtLeast(state.toState(), block as suspend CoroutineScope.() -> Any?)
        }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}
