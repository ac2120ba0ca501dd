package app.sync;

import android.os.Handler;

/**
 * Runs syncs on its executor's thread: a trigger (SyncTrigger, tasks2.TaskRunnable 21) posts a
 * SyncTask there, which calls sync().
 */
public abstract class SyncScheduler {
    public final Handler executor;

    protected SyncScheduler(Handler executor) {
        this.executor = executor;
    }

    public abstract void sync();
}
