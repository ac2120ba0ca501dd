// Stands in for CameraX's Futures (androidx.camera.core.impl.utils.futures; CameraX is not served;
// package named by its caller, app.pricing.PushNotification): nonCancellable =
// nonCancellationPropagating, a future that completes as the given one does but whose cancellation
// does not reach it (built on androidx.concurrent's CallbackToFutureAdapter, as CameraX does).
package futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

object FutureUtils {
    @JvmStatic
    fun <V : Any> nonCancellable(future: ListenableFuture<V>): ListenableFuture<V> {
        if (future.isDone) {
            return future
        }
        return CallbackToFutureAdapter.getFuture { completer ->
            future.addListener({
                try {
                    completer.set(future.get())
                } catch (e: CancellationException) {
                    completer.setCancelled()
                } catch (e: ExecutionException) {
                    completer.setException(e.cause ?: e)
                } catch (e: InterruptedException) {
                    completer.setException(e)
                }
            }, { it.run() })
            "nonCancellationPropagating[$future]"
        }
    }
}

/**
 * An async transform (Guava's AsyncFunction shape): the future of the value's result. Its apply is
 * named applyAsync: dispatch.TaggedDelegate is also an Rx Function, whose apply(Object) has the same
 * JVM signature (the renamer's clash).
 */
interface AsyncTransform {
    fun applyAsync(param: Any?): ListenableFuture<Any?>
}

/** Futures already complete with a value (Guava's immediateFuture), built on CallbackToFutureAdapter. */
object ImmediateFutures {
    @JvmStatic
    fun of(value: Any?): ListenableFuture<Any?> = CallbackToFutureAdapter.getFuture { it.set(value) }
}

/** A future whose completer is attached once (dispatch.TaggedDelegate's resolver sets it). */
class ListFuture {
    @JvmField
    var completer: CallbackToFutureAdapter.Completer<Any?>? = null
}
