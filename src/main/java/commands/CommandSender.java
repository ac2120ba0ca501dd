package commands;

/**
 * The processor's command sender over its server connection (RideProcessor builds one over its
 * app.comm.CommunicationClient); app.dispatch8.ActionHandler's default kind sends on the connection
 * of the sender it is given as a socket connection.
 */
public final class CommandSender {
    public final Object connection;

    public CommandSender(Object connection) {
        this.connection = connection;
    }
}
