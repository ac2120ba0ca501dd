package app.websocket;

import app.core3.SessionStreams;
import app.core3.SourceStreams;

/**
 * The driver's web-socket session as the screens' injector hands it out (app.di2.ComponentFactory
 * mode 2, the injector's pager provider): its session streams (the distinct driver statuses the
 * notification features follow), source streams and event source.
 */
public final class WebSocketClient {
    public final SessionStreams session;
    public final SourceStreams sources;
    /** The event source the component builds with it (app.sources.EventSource, not in the first commit). */
    public final Object events;

    public WebSocketClient(SessionStreams session, SourceStreams sources, Object events) {
        this.session = session;
        this.sources = sources;
        this.events = events;
    }
}
