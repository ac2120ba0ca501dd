package e8;

/**
 * Wraps a task in a Runnable of its own. Kind 2: SerialExecutor's queue entry, a distinct object
 * per submission so that a rejected submission can take back exactly its own entry; it runs the
 * task. Kind 3: exec.ExecutorWrapper kind 1's wrapper of each task it hands to its delegate
 * executor; it runs the task the same way (assumed: nothing shows more).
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
        if (kind != 2 && kind != 3) {
            throw new IllegalStateException("RunnableWrapper kind " + kind + " has no owner in the build");
        }
        task.run();
    }

    @Override
    public String toString() {
        return task.toString();
    }
}
