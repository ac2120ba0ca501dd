// Stands in for CameraX's Futures callback listener (CameraX is not served here; kind 0 is the only
// kind its caller builds): run once the future is done, it hands the value to the callback's
// onSuccess, or the failure's cause to onFailure.
package j0;

import futures.FutureCallback;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class CallbackRunner implements Runnable {
    private final int kind;
    private final Future<?> future;
    private final FutureCallback<Object> callback;

    @SuppressWarnings("unchecked")
    public CallbackRunner(int kind, Future<?> future, FutureCallback<?> callback) {
        this.kind = kind;
        this.future = future;
        this.callback = (FutureCallback<Object>) callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = future.get();
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause() != null ? e.getCause() : e);
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
