// Stands in for Play services measurement's worker scheduler (obfuscated in the library, so not
// nameable from here) under the renamer's name app.analytics2.SessionState: the measurement
// object's (AnalyticsTracker.session) single worker thread; postTask queues a task on it
// (exec.ExecutorWrapper kind 2 hands its tasks here); startSession is the SDK's worker-thread check.
package app.analytics2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SessionState {
    private volatile Thread workerThread;

    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Measurement Worker");
        thread.setDaemon(true);
        workerThread = thread;
        return thread;
    });

    public void postTask(Runnable task) {
        worker.execute(task);
    }

    /**
     * The SDK's check that a call runs on the measurement worker thread, under
     * app.analytics2.TrackingDispatcher's name for it.
     */
    public void startSession() {
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
