package app.sync;

/**
 * The task a SyncTrigger posts to its scheduler's executor (tasks2.TaskRunnable 21 builds it with
 * kind 11, the only kind built): it runs the scheduler's sync.
 */
public final class SyncTask implements Runnable {
    public final SyncScheduler scheduler;
    public final int kind;

    public SyncTask(SyncScheduler scheduler, int kind) {
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public void run() {
        scheduler.sync();
    }
}
