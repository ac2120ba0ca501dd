package app.sync;

/**
 * Starts a sync on its scheduler (tasks2.TaskRunnable 21).
 */
public interface SyncTrigger {
    SyncScheduler getScheduler();
}
