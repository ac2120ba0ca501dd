// Stands in for kotlinx.coroutines' jobs under the renamer's names, as androidx.lifecycle.b_2 uses them:
// concurrent.Cancellable and concurrent.DeferredScope = Job (cancel(cause)), concurrent.CompletableTask =
// CompletableDeferred; awaitCompletion(continuation) is Deferred.await through the caller's continuation.
// Hands on to kotlinx-coroutines-core.
package concurrent

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

typealias Cancellable = Job

typealias DeferredScope = Job

typealias CompletableTask = CompletableDeferred<Any?>

/** Deferred.await() resumed through the caller's continuation (the job must be a Deferred). */
@Suppress("UNCHECKED_CAST")
fun Job.awaitCompletion(continuation: Continuation<*>): Any? {
    val deferred = this as Deferred<Any?>
    val call: suspend () -> Any? = { deferred.await() }
    return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
