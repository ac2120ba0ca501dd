package messaging;

import app.model3.Envelope;
import app.websocket.SocketConnection;

/**
 * One envelope received on a connection, as ConnectionHandler publishes it on its messages subject:
 * the connection it came from (the attached ManagedSocketConnection) and the envelope.
 */
public final class ConnectionMessage {
    public final SocketConnection connection;
    public final Envelope envelope;

    public ConnectionMessage(SocketConnection connection, Envelope envelope) {
        this.connection = connection;
        this.envelope = envelope;
    }
}
