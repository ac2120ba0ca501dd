package commands;

import app.comm.ManagedSocketConnection;

/**
 * The processor's command sender over its server connection (RideProcessor builds one over the
 * connection it is given). No file reads a member of it yet.
 */
public final class CommandSender {
    public final ManagedSocketConnection connection;

    public CommandSender(ManagedSocketConnection connection) {
        this.connection = connection;
    }
}
