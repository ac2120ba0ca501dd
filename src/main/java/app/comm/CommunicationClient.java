package app.comm;

import app.commands.ServiceCommand;

/**
 * The sign-in session's hold on the server connection (SessionManager2.client): it opens and closes
 * the app's socket to its server (the processor's ManagedSocketConnection, to the address DriverApp
 * gives it), and suspends or resumes its reopening (RideProcessor's NetworkStateListener, as the
 * network comes and goes). The screens reach the connection itself as {@link #connectionManager}
 * (SignInStatusController's reconnect now, StatusPollTask's restart).
 */
public final class CommunicationClient {
    public final ManagedSocketConnection connectionManager;
    /** Set from start until stop; the screens only ask the connection to reconnect while it is set. */
    public volatile boolean started;
    /** While set, the client opens no socket. */
    public volatile boolean suspended;

    public CommunicationClient(ManagedSocketConnection connectionManager) {
        this.connectionManager = connectionManager;
    }

    /**
     * Opens the socket unless one is open; while connected, a new start keeps the connection. The
     * command's server list is not read: the connection has its own address.
     */
    public void start(ServiceCommand command) {
        this.started = true;
        if (!suspended) {
            connectionManager.forceConnect();
        }
    }

    /** Stops and closes the socket (the sessions are detached as it closes). */
    public void stop() {
        this.started = false;
        connectionManager.disconnect();
    }

    /** While suspended the client opens nothing; resuming opens the socket at once. */
    public void suspendReconnection(boolean suspended) {
        this.suspended = suspended;
        if (!suspended) {
            connectionManager.forceConnect();
        }
    }
}
