/*
 * Executor that serialises tasks onto a delegate. It keeps its own queue and submits one shared
 * runner to the delegate. The state field, guarded by the queue lock, records whether that runner
 * is already pending, in which case new tasks are only queued. The generation counter stops a late
 * state update from overwriting progress made by the runner.
 */
package exec;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import app.task.ViewAction;

import e8.RunnableWrapper;

public final class SerialExecutor implements Executor {
    public final Executor delegate;
    public final ArrayDeque queue = new ArrayDeque();
    public final ViewAction runner = new ViewAction(this, 23);
    public int state = 1;
    public long generation = 0;

    public SerialExecutor(Executor executor) {
        if (executor == null) {
            // Throwing null raises a NullPointerException, so a null delegate is rejected.
            throw null;
        }
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        int i;
        if (runnable != null) {
            boolean removed;
            long submittedGeneration;
            synchronized (this.queue) {
                i = this.state;
                // In states 3 and 4 the runner is already pending, so the task only needs to join
                // the queue.
                if (i == 4 || i == 3) {
                    this.queue.add(runnable);
                    return;
                }
                // Captures the generation so the later move to state 3 applies only if nothing
                // changed in between.
                submittedGeneration = this.generation;
                runnable = new RunnableWrapper(runnable, 2);
                this.queue.add(runnable);
                this.state = 2;
            }
            try {
                this.delegate.execute(this.runner);
            } catch (Throwable th) {
                synchronized (this.queue) {
                    int i2 = this.state;
                    // The task is taken back only if the runner has not yet claimed the queue.
                    removed = (i2 == 1 || i2 == 2) && this.queue.removeLastOccurrence(runnable);
                }
                // A rejection is swallowed only when the task stayed queued for the runner; any
                // other failure, or a rejection after removal, is rethrown.
                if (!(th instanceof RejectedExecutionException) || removed) {
                    throw th;
                }
                return;
            }
            // This unsynchronised read is only a fast check; the locked block below re-checks both
            // fields.
            if (this.state == 2) {
                synchronized (this.queue) {
                    if (this.generation == submittedGeneration && this.state == 2) {
                        this.state = 3;
                    }
                }
            }
            return;
        }
        // A null runnable is rejected with a NullPointerException.
        throw null;
    }
}
