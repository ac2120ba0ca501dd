// Stands in for CameraX's Futures.transformAsync (CameraX is not served here): once `input` is done,
// `function` is applied on `executor` and the returned future's outcome becomes the result; a failure
// or cancellation of `input` is passed on.
package j0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static <I, O> ListenableFuture<O> transform(ListenableFuture<I> input,
            AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            input.addListener(() -> {
                try {
                    ListenableFuture<? extends O> output = function.apply(input.get());
                    h_2.e(false, output, completer, Runnable::run);
                } catch (ExecutionException e) {
                    completer.setException(e.getCause());
                } catch (CancellationException e) {
                    completer.setCancelled();
                } catch (Exception e) {
                    completer.setException(e);
                }
            }, executor);
            return "transformAsync[" + input + "]";
        });
    }
}
