// Stands in for androidx.concurrent.futures' CallbackToFutureAdapter.SafeFuture (package-private in the served
// concurrent-futures) under the renamed name g4.ResolvableFuture: the future CallbackToFutureAdapter.getFuture gives
// (l7.Analytics.create here). exec.DelayedTask (CameraX's handler-scheduled future) cancels it and reads its result
// through `delegate`; both hand on to the library's future.
package g4;

import com.google.common.util.concurrent.ListenableFuture;

public final class ResolvableFuture {
    /** The library's future, which the completer resolves. */
    public final ListenableFuture<Object> delegate;

    public ResolvableFuture(ListenableFuture<Object> delegate) {
        this.delegate = delegate;
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    public boolean isCancelled() {
        return delegate.isCancelled();
    }
}
