package app.subscriptions;

/**
 * A paused subscription to a stream: its state, and resume() to go on receiving.
 */
public interface StreamSubscription {
    Object getState();

    void resume();
}
