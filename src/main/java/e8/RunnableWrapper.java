package e8;

/**
 * Wraps a task in a Runnable of its own. Kind 2: SerialExecutor's queue entry, a distinct object
 * per submission so that a rejected submission can take back exactly its own entry; it runs the
 * task. (Kind 3 belongs to ExecutorWrapper, not in the build yet.)
 */
public final class RunnableWrapper implements Runnable {
    public final Runnable task;
    public final int kind;

    public RunnableWrapper(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2) {
            throw new IllegalStateException("RunnableWrapper kind " + kind + " has no owner in the build");
        }
        task.run();
    }

    @Override
    public String toString() {
        return task.toString();
    }
}
