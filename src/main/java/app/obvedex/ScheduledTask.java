package app.obvedex;

import android.os.Handler;
import android.os.Looper;

import app.dispatch5.TaskRunnable;
import mb.Clock;

/**
 * A delayed analytics job (dispatch5.TaskRunnable kind 19 runs it): {@link #schedule} posts it on
 * the main looper after the delay, from where it moves to the analytics worker and does its kind's
 * work if it was not cancelled meanwhile. Kinds: 0 and 1 the backend's periodic jobs, 2 HitSender's
 * idle check (it lets the device analytics service go after the idle timeout). The field names
 * are the ones TaskRunnable reads: {@link #a} the tracker, {@link #c} when it was scheduled (0 while
 * not scheduled), {@link #d} the kind, {@link #e} the object the job works on.
 */
public final class ScheduledTask {
    private static volatile Handler handler;

    public final AppTracker a;
    public volatile long c;
    public final int d;
    public final Object e;
    public final Runnable runnable;

    public ScheduledTask(Object target, AppTracker tracker, int kind) {
        this.a = tracker;
        this.d = kind;
        this.e = target;
        this.runnable = new TaskRunnable(this, 19);
    }

    private static Handler handler() {
        if (handler == null) {
            synchronized (ScheduledTask.class) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return handler;
    }

    /** Runs the job once after {@code delayMillis}, replacing an earlier schedule; a negative delay only cancels. */
    public void schedule(long delayMillis) {
        cancel();
        if (delayMillis >= 0) {
            c = ((Clock) a.clock).currentTimeMillis();
            if (!handler().postDelayed(runnable, delayMillis)) {
                ((androidx.fragment.app.m_2) a.primaryService).W1(6, "Failed to schedule delayed post. time", delayMillis, null, null);
            }
        }
    }

    public boolean isScheduled() {
        return c != 0L;
    }

    public void cancel() {
        c = 0L;
        handler().removeCallbacks(runnable);
    }
}
