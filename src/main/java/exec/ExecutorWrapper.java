/*
 * Executor that picks its behaviour by kind. Kind 0 runs tasks on an executor service, and kind 1
 * wraps each task before handing it to another executor. Other kinds prepare an analytics session
 * and then post the task to it.
 */
package exec;

import app.util.NamedThreadFactory;

import e8.RunnableWrapper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.analytics2.AnalyticsTracker;
import app.analytics2.SessionState;
import app.analytics2.TrackerHolder;

public final class ExecutorWrapper implements Executor {
    public final Object delegate;
    public final int kind;
    public static volatile ExecutorWrapper instance;

    public ExecutorWrapper(Object obj, int i) {
        kind = i;
        delegate = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                ((ExecutorService) delegate).execute(runnable);
                return;
            case 1:
                ((Executor) delegate).execute(new RunnableWrapper(runnable, 3));
                return;
            default:
                SessionState session = ((AnalyticsTracker) ((TrackerHolder) delegate).kind).session;
                // The session is prepared before each post, so it is ready when the task is
                // enqueued.
                AnalyticsTracker.prepare(session);
                session.postTask(runnable);
        }
    }

    public ExecutorWrapper() {
        kind = 0;
        // A single thread, so tasks run one at a time in submission order.
        delegate = Executors.newSingleThreadExecutor(new NamedThreadFactory(3));
    }
}
