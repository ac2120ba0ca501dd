package app.comm;

import app.endpoint.ResultProvider;

/**
 * A connection listener that ignores every event it does not override; it also hears the
 * connection's own state steps (starting, stopping, idle, reconnecting) and disconnects.
 */
public abstract class ConnectionListenerAdapter implements ConnectionListener {
    @Override
    public void onConnected(ResultProvider endpoint) {
    }

    @Override
    public void onConnectionAttempt(ResultProvider endpoint) {
    }

    @Override
    public void onConnectionFailed(ResultProvider endpoint) {
    }

    @Override
    public void onConnectionLost(ResultProvider endpoint) {
    }

    @Override
    public void onHandshakeFailed(ResultProvider endpoint) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onStopped(ResultProvider endpoint) {
    }

    @Override
    public void onSuspended() {
    }

    @Override
    public void onTimeOffset(long delay) {
    }

    @Override
    public void onVerified(ResultProvider endpoint) {
    }

    public void onDisconnected(ResultProvider endpoint) {
    }

    public void onStarting() {
    }

    public void onStopping() {
    }

    public void onIdle() {
    }

    public void onReconnecting() {
    }
}
