package tracking;

import android.content.Context;

import app.obvedex.AppTracker;

/**
 * The analytics dispatcher: one per process ({@link #instance}, built from the application
 * context by AppTracker), whose {@link #executor} runs the analytics jobs on its worker thread and
 * whose {@link #callback} hears of a job that failed. {@link #checkThread()} is how the analytics
 * services make sure they run on that worker. The tracker's own handle (AppTracker's
 * {@code dispatcher}) is built over the tracker instead.
 */
public final class ServiceManager {
    public static volatile ServiceManager instance;

    public final Context context;
    public final AppTracker tracker;
    public final Object executor;
    public volatile Thread.UncaughtExceptionHandler callback;

    public ServiceManager(Context context) {
        this.context = context;
        this.tracker = null;
        this.executor = new TaskExecutor(this);
    }

    public ServiceManager(AppTracker tracker) {
        this.context = null;
        this.tracker = tracker;
        this.executor = null;
    }

    /** Throws unless called on the analytics worker thread. */
    public static void checkThread() {
        if (!(Thread.currentThread() instanceof TaskExecutor.Worker)) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
