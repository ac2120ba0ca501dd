// Stands in for CameraX's ImmediateFuture.ImmediateFailedFuture (camera-core is not served) under a
// renamed name: a future already failed with the given error (get() throws it wrapped in an
// ExecutionException; listeners run at once on their executors). The kind is kept (1 in every caller).
package app.concurrent;

import app.pending.PendingResult;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class FailureResult implements PendingResult {
    public final Throwable cause;
    public final int kind;

    public FailureResult(Throwable cause, int kind) {
        this.cause = cause;
        this.kind = kind;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() throws ExecutionException {
        throw new ExecutionException(cause);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        throw new ExecutionException(cause);
    }

    @Override
    public String toString() {
        return super.toString() + "[status=FAILURE, cause=[" + cause + "]]";
    }
}
