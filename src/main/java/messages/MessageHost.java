package messages;

/**
 * The host a managed socket session runs on, as sockets.ManagedSocket hands it to its listeners
 * (analytics3.ForegroundStateTracker passes it on to the config worker). No caller reads a member of
 * it.
 */
public interface MessageHost {
}
