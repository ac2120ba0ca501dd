package app.observers;

import app.util.IdleState;

/**
 * Told when a capture finishes: app.platform.CallbackAdapter's ImageProxyListener.onCaptured hands the
 * state on to its target through onStateChanged.
 */
public interface StateObserver {
    void onStateChanged(IdleState state);
}
