package app.sync;

/**
 * A sync job that a posted task starts (tasks2.TaskRunnable 20).
 */
public interface SyncJob {
    void start();
}
