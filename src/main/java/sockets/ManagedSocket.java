package sockets;

import app.comm.ConnectionListenerAdapter;

import messages.MessageHost;

/**
 * A connection listener (attached with RideProcessor.attachController) that also hears the managed
 * socket's session steps (started on a host, its host updated, ended) and the app's pause, resume,
 * change and background steps. Like the adapter it extends, it ignores every step it does not
 * override.
 */
public abstract class ManagedSocket extends ConnectionListenerAdapter {
    /** A session started on the given host. */
    public void onSessionStarted(MessageHost host) {
    }

    /** The running session's host changed. */
    public void onSessionUpdated(MessageHost host) {
    }

    /** The session ended. */
    public void onSessionEnded() {
    }

    /** The app was paused. */
    public void onPaused() {
    }

    /** Something the listener depends on changed; it re-evaluates. */
    public void onChanged() {
    }

    /** The app was resumed. */
    public void onResumed() {
    }

    /** The app went to or came back from the background. */
    public void onBackgroundChanged(boolean backgrounded) {
    }
}
