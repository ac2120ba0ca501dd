/*
 * Connection-wide status; the trace handler branches on ordinals 0, IDLE, and 1, CONNECTING.
 */
package app.dispatch9;

public enum ConnectionStatus {
    IDLE,
    CONNECTING,
    CONNECTED;
}
