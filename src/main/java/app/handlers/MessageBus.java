package app.handlers;

/**
 * A server session as app.ui.model.DeferredTask posts the device location on it: whether it is
 * connected now, and a message to send (the notification is dropped, not queued, while it is not).
 * app.session2.SessionManager2 is one (its isConnected, its send of the command's message).
 */
public interface MessageBus {
    boolean isConnected();

    void send(SendCommand command);
}
