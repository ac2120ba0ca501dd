package app.comm;

import app.commands.ServiceCommand;
import app.connection.ConnectionInfo;

/**
 * The sign-in session's hold on the server connection (SessionManager2.client, the processor's
 * connection): it starts the connection manager on the endpoints its command gives and stops it,
 * and suspends or resumes its dialing (RideProcessor's NetworkStateListener, as the screens come and
 * go). The screens reach the manager itself as {@link #connectionManager} (SignInStatusController's
 * reconnect now, StatusPollTask's restart). The manager runs on its scheduler's thread (the main
 * one), so the calls that may come from another thread (the sign-in's start) are posted there.
 */
public final class CommunicationClient {
    public final ClientConnectionManager connectionManager;
    /** Set from start until stop; the screens only ask the connection to reconnect while it is set. */
    public volatile boolean started;
    /** While set, the manager dials nothing. */
    public volatile boolean suspended;

    public CommunicationClient(ClientConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    /** The manager dials the command's endpoints from now on; while connected, a new start keeps the connection. */
    public void start(ServiceCommand command) {
        this.started = true;
        ConnectionInfo info = command.get();
        connectionManager.scheduler.c(() -> {
            connectionManager.connectionInfo = info;
            connectionManager.connecting = true;
            connectionManager.forceConnect();
        });
    }

    /** The manager stops dialing and closes its dials (the sessions are detached as they close). */
    public void stop() {
        this.started = false;
        connectionManager.scheduler.c(() -> {
            connectionManager.connecting = false;
            connectionManager.disconnect();
        });
    }

    /** While suspended the manager dials nothing; resuming dials at once. */
    public void suspendReconnection(boolean suspended) {
        this.suspended = suspended;
        connectionManager.scheduler.c(() -> {
            connectionManager.suspended = suspended;
            if (!suspended) {
                connectionManager.forceConnect();
            }
        });
    }

    /** Whether the manager dials by itself (the network-connected handling, dispatch.TaggedDelegate, reads it). */
    public boolean getAutoConnect() {
        return connectionManager.connecting;
    }

    /** The manager under the name the network-connected handling reads; its connect() dials if it may. */
    public ClientConnectionManager getSocket() {
        return connectionManager;
    }
}
