package app.sync;

import android.os.Handler;

/**
 * Runs syncs on its executor's thread: a trigger (SyncTrigger, tasks2.TaskRunnable 21) posts a
 * SyncTask there, which calls sync(). ActionRunnable kind 26 (no call site builds it) stops it: it
 * sets {@code stopped}, then calls update(), which settles the scheduling for the current state.
 */
public abstract class SyncScheduler {
    public final Handler executor;
    public boolean stopped;

    protected SyncScheduler(Handler executor) {
        this.executor = executor;
    }

    public abstract void sync();

    public abstract void update();
}
