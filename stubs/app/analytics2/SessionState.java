// Stands in for Play services measurement's worker scheduler (obfuscated in the library, so not
// nameable from here) under the renamer's name app.analytics2.SessionState: the measurement
// object's (AnalyticsTracker.session) single worker thread; postTask queues a task on it
// (exec.ExecutorWrapper kind 2 hands its tasks here).
package app.analytics2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SessionState {
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Measurement Worker");
        thread.setDaemon(true);
        return thread;
    });

    public void postTask(Runnable task) {
        worker.execute(task);
    }
}
