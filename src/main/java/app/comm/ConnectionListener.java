package app.comm;

import app.endpoint.ResultProvider;

/**
 * The connection manager's events: per endpoint (a dial attempt, its verification, success,
 * failure, loss, handshake failure, stop) and for the connection as a whole (reset, suspension,
 * the wait before the next reconnect attempt).
 */
public interface ConnectionListener {
    void onConnected(ResultProvider endpoint);

    void onConnectionAttempt(ResultProvider endpoint);

    void onConnectionFailed(ResultProvider endpoint);

    void onConnectionLost(ResultProvider endpoint);

    void onHandshakeFailed(ResultProvider endpoint);

    void onReset();

    void onStopped(ResultProvider endpoint);

    void onSuspended();

    /** The wait in milliseconds before the next reconnect attempt. */
    void onTimeOffset(long delay);

    void onVerified(ResultProvider endpoint);
}
