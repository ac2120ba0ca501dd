// Stands in for CameraX's Futures.propagate helper under its machine name (j0.h_2.e; CameraX is not
// served here): once `input` is done, its outcome (value, failure or cancellation) is handed to
// `completer` on `executor`; with propagateCancel, cancelling the completer's future cancels `input`.
package j0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class h_2 {
    private h_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> void e(boolean propagateCancel, ListenableFuture<T> input, CallbackToFutureAdapter.Completer<?> completer, Executor executor) {
        CallbackToFutureAdapter.Completer<Object> target = (CallbackToFutureAdapter.Completer<Object>) completer;
        input.addListener(() -> {
            try {
                target.set(input.get());
            } catch (ExecutionException e) {
                target.setException(e.getCause());
            } catch (CancellationException e) {
                target.setCancelled();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                target.setException(e);
            }
        }, executor);
        if (propagateCancel) {
            target.addCancellationListener(() -> input.cancel(true), Runnable::run);
        }
    }

    /**
     * Futures.nonCancellationPropagating: a view of the future (a g4.l or a served one) whose
     * cancellation leaves the future itself running.
     */
    @SuppressWarnings("unchecked")
    public static se.n_2 d(Object future) {
        ListenableFuture<Object> input = future instanceof g4.l ? ((g4.l) future).delegate : (ListenableFuture<Object>) future;
        return new se.n_2.Forwarding(CallbackToFutureAdapter.getFuture(completer -> {
            e(false, input, completer, Runnable::run);
            return "nonCancellationPropagating[" + input + "]";
        }));
    }
}
