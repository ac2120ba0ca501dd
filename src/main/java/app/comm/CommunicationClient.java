package app.comm;

import app.commands.ServiceCommand;
import app.connection.ConnectionInfo;

/**
 * The sign-in session's hold on the server connection (SessionManager2.client): it starts and
 * stops the connection manager's dialing, and suspends or resumes its reconnection (RideProcessor's
 * NetworkStateListener, as the network comes and goes). Every change is posted to the manager's
 * scheduler, the one thread its state is used on (ClientConnectionManager.checkThread).
 */
public final class CommunicationClient {
    public final ClientConnectionManager connectionManager;
    /** Set from start until stop; the screens only ask the manager to reconnect while it is set. */
    public volatile boolean started;

    public CommunicationClient(ClientConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    /** Connects with what the command gives; while connected, a new start keeps the connection. */
    public void start(ServiceCommand command) {
        ConnectionInfo info = command.get();
        this.started = true;
        ClientConnectionManager manager = this.connectionManager;
        manager.scheduler.c(() -> {
            manager.connectionInfo = info;
            manager.connecting = true;
            manager.connect();
        });
    }

    /** Stops dialing and closes the connection. */
    public void stop() {
        this.started = false;
        ClientConnectionManager manager = this.connectionManager;
        manager.scheduler.c(() -> {
            manager.connecting = false;
            manager.disconnect();
        });
    }

    /** While suspended the manager dials nothing; resuming dials at once. */
    public void suspendReconnection(boolean suspended) {
        ClientConnectionManager manager = this.connectionManager;
        manager.scheduler.c(() -> {
            manager.suspended = suspended;
            if (!suspended) {
                manager.connect();
            }
        });
    }
}
