package app.websocket;

import app.core3.SessionStreams;

/**
 * The driver's online state as the status handlers keep it (GoOnlineHandler, OnlineStateHandler):
 * {@code online} is the last known flag, {@code subject} gives every change of it to its
 * subscribers, {@code streams} are the session's status streams.
 */
public final class SocketState {
    public final d60.b_2 subject = d60.b_2.D();
    public final SessionStreams streams;
    public boolean online;

    public SocketState(SessionStreams streams) {
        this.streams = streams;
    }
}
