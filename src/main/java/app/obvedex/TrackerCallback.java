package app.obvedex;

/**
 * What the analytics dispatcher does with a job that failed (kind 0: the tracker's logger reports
 * it, as AppTracker sets it on the dispatcher).
 */
public final class TrackerCallback implements Thread.UncaughtExceptionHandler {
    public final AppTracker tracker;
    public final int kind;

    public TrackerCallback(AppTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable failure) {
        Object logger = tracker.primaryService;
        if (logger instanceof androidx.fragment.app.m_2) {
            ((androidx.fragment.app.m_2) logger).W1(6, "Job execution failed", failure, null, null);
        }
    }
}
