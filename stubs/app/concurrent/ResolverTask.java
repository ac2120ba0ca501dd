// Stands in for CameraX's Futures.CallbackListener (camera-core is not served) under a renamed name: run
// once the future is done, it hands the future's value, or its failure (an ExecutionException's cause),
// to the callback. Kind 0 is the only kind built.
package app.concurrent;

import app.camera.ResultCompleter;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ResolverTask implements Runnable {
    public final int kind;
    public final Future<?> future;
    public final ResultCompleter callback;

    public ResolverTask(int kind, Future<?> future, ResultCompleter callback) {
        this.kind = kind;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = getDone(future);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }

    private static Object getDone(Future<?> future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done, " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
