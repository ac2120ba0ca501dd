// Stands in for Play services measurement's worker scheduler (machine name app.analytics2.n1_2) over the
// tracker's worker thread (app.analytics2.SessionState): X1() = the worker-thread check, j2 = queue a task.
package app.analytics2;

public final class n1_2 {
    private final SessionState worker;

    public n1_2(SessionState worker) {
        this.worker = worker;
    }

    public void X1() {
        worker.startSession();
    }

    public void j2(Runnable task) {
        worker.postTask(task);
    }
}
