// Stands in for a compiled suspend lambda under the renamer's name (runner.DeferredCompletionBlock), as
// androidx.lifecycle.LifecycleCoroutineBlock kind 9 launches it undispatched on the caller's interceptor:
// it runs the given suspend block in its scope and completes the deferred with the block's result, or
// with its failure.
package runner

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class DeferredCompletionBlock(
    private val deferred: CompletableDeferred<Any?>,
    private val block: Function2<*, *, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            @Suppress("UNCHECKED_CAST")
            deferred.complete((block as suspend CoroutineScope.() -> Any?).invoke(scope))
        } catch (t: Throwable) {
            deferred.completeExceptionally(t)
        }
    }
}
