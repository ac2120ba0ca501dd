package drivermessages;

import subjects.Dispatcher;

/**
 * Relays the server's driver-message updates: ChatMapper kind 22 (the message's handler) pushes each
 * UpdateDriverDriverMessage into {@code messages}, which its readers subscribe to.
 */
public final class DriverMessageRelay {
    public final Dispatcher messages = new Dispatcher();
}
