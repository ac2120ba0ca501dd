// Stands in for CameraX's Futures.transformAsync (CameraX is not served) under the renamer's name (package
// `futures`, rx.RuleApplier kind 16): once the input succeeded, the step (a function giving a future) runs on
// its value on the executor, and the result completes as that future does; the input's failure or
// cancellation is handed on. Built on androidx.concurrent's CallbackToFutureAdapter (served).
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureTransforms {
    private FutureTransforms() {
    }

    @SuppressWarnings("unchecked")
    public static ListenableFuture<Object> transformAsync(ListenableFuture<Object> input, Function<Object, Object> step, Executor executor) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            input.addListener(() -> {
                try {
                    ListenableFuture<Object> next = (ListenableFuture<Object>) step.apply(input.get());
                    j0.h_2.e(true, next, completer, Runnable::run);
                } catch (ExecutionException e) {
                    completer.setException(e.getCause());
                } catch (CancellationException e) {
                    completer.setCancelled();
                } catch (Throwable e) {
                    completer.setException(e);
                }
            }, executor);
            return "transformAsync[" + input + "]";
        });
    }
}
