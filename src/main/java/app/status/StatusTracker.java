package app.status;

/**
 * Takes an int status code: ActionRunnable kind 8 (no call site builds it) sets status 3 when the
 * work it follows completes.
 */
public interface StatusTracker {
    void setState(int state);
}
