// Stands in for Guava's ListenableFuture as CameraX's shrunk code names it (se.n_2; served by
// com.google.guava:listenablefuture): the future an AsyncFunction step gives (app.factory2.ChainedTask's
// capture-session open). Forwarding wraps a served future under this name.
package se;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public interface n_2 extends ListenableFuture<Object> {

    /** A served future under this name: every call hands on to it. */
    class Forwarding implements n_2 {
        private final ListenableFuture<?> delegate;

        public Forwarding(ListenableFuture<?> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            delegate.addListener(listener, executor);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return delegate.cancel(mayInterruptIfRunning);
        }

        @Override
        public boolean isCancelled() {
            return delegate.isCancelled();
        }

        @Override
        public boolean isDone() {
            return delegate.isDone();
        }

        @Override
        public Object get() throws InterruptedException, ExecutionException {
            return delegate.get();
        }

        @Override
        public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return delegate.get(timeout, unit);
        }
    }
}
