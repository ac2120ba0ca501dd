/*
 * One-shot scheduled future that runs a callable at a fixed wall-clock time and reports the result
 * through a resolvable future. The constructor builds that future from a request object given this
 * task, the handler and the callable. The future-style methods delegate to that future. Scheduling
 * uses the trigger time, both for the remaining delay and for ordering against other delayed
 * items.
 */
package exec;

import android.os.Handler;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import g4.ResolvableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import l7.Analytics;

import app.dispatch8.EmailRequest;

public final class DelayedTask implements RunnableScheduledFuture {
    public final long triggerTime;
    public final Callable callable;
    public final ResolvableFuture future;
    /**
     * Holds the completer that run() consumes; run() does nothing while this is null.
     */
    public final AtomicReference pending = new AtomicReference((Object) null);

    public DelayedTask(Handler handler, long triggerTime, Callable callable) {
        this.triggerTime = triggerTime;
        this.callable = callable;
        this.future = Analytics.create(new EmailRequest(this, handler, callable, 7));
    }

    @Override
    public final boolean cancel(boolean z) {
        return this.future.cancel(z);
    }

    @Override
    public final int compareTo(Object o) {
        Delayed delayed = (Delayed) o;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Earlier deadlines sort first: a task due in 200 ms compared with one due in 500 ms gives
        // a negative result.
        return Long.compare(this.getDelay(timeUnit), delayed.getDelay(timeUnit));
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.delegate.get();
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        // The delay turns negative once the trigger time has passed, for example -30 when it is 30
        // ms overdue.
        return timeUnit.convert(this.triggerTime - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.delegate.isDone();
    }

    @Override
    public final boolean isPeriodic() {
        return false;
    }

    @Override
    public final void run() {
        // getAndSet clears the slot atomically, so at most one call to run() can complete the
        // future even if it is invoked twice.
        Completer completer = (Completer) this.pending.getAndSet(null);
        if (completer != null) {
            try {
                completer.set(this.callable.call());
            } catch (Exception e) {
                // A failing callable fails the future instead of throwing to whoever invoked
                // run().
                completer.setException(e);
            }
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.delegate.get(timeout, timeUnit);
    }
}
