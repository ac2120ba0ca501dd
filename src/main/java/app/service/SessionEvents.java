package app.service;

/**
 * The session events: {@code stream} emits the current session's id as an Optional (empty while
 * no session is open), which app.binding3.SessionFeed takes as the id of the messages it stores
 * (app.driver.orders.ActionConsumer kind 3).
 */
public final class SessionEvents {
    public final d50.m_2 stream;

    public SessionEvents(d50.m_2 stream) {
        this.stream = stream;
    }
}
