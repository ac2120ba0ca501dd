package datasources;

import subjects.Dispatcher;

/**
 * Relays the server's order chat messages: ChatMapper kind 13 (the message's handler) pushes each
 * OrderChatMessage into {@code source}, which its readers subscribe to (as
 * drivermessages.DriverMessageRelay relays the driver messages of kind 22).
 */
public final class SourceHolder {
    public final Dispatcher source = new Dispatcher();
}
