// Stands in for gRPC's SynchronizationContext.ManagedRunnable (machine name y30.l1_2): a task scheduled on a
// synchronization context that is run at most once and skipped once cancelled (app.task.TaskDispatcher
// kind 17 hands it to its context).
package y30;

public final class l1_2 implements Runnable {
    public final Runnable task;
    public boolean isCancelled;
    public boolean hasStarted;

    public l1_2(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (!isCancelled) {
            hasStarted = true;
            task.run();
        }
    }
}
