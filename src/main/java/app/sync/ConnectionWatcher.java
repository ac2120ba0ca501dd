package app.sync;

import app.subscriptions.StreamSubscription;

/**
 * Watches the connection for a stream subscription: pendingTask is the posted resume
 * (tasks2.TaskRunnable 19), cleared once it has run.
 */
public final class ConnectionWatcher {
    public StreamSubscription subscription;
    public Runnable pendingTask;
}
