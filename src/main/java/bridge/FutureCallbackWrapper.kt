package bridge

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The completion handler that hands a finished [source] deferred on to a future's [completer]
 * (kind 7, CallbackDispatcher's attachCompleter): its value, its failure, or a cancellation.
 */
class FutureCallbackWrapper(
    @JvmField val kind: Int,
    @JvmField val completer: Any?,
    @JvmField val source: Any?,
) : (Throwable?) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        val completer = completer as CallbackToFutureAdapter.Completer<Any?>
        if (cause == null) {
            completer.set((source as Deferred<*>).getCompleted())
        } else if (cause is CancellationException) {
            completer.setCancelled()
        } else {
            completer.setException(cause)
        }
    }
}
