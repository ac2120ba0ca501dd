// Stands in for kotlinx.coroutines' Deferred.await under the renamer's name, as androidx.lifecycle.b_2 uses it:
// awaitCompletion(continuation) is Deferred.await through the caller's continuation.
// Hands on to kotlinx-coroutines-core.
package concurrent

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

/** Deferred.await() resumed through the caller's continuation (the job must be a Deferred). */
@Suppress("UNCHECKED_CAST")
fun Job.awaitCompletion(continuation: Continuation<*>): Any? {
    val deferred = this as Deferred<Any?>
    val call: suspend () -> Any? = { deferred.await() }
    return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
