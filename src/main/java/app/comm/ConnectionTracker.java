package app.comm;

/** The connection pool's tracker slot (HttpClientManager.tracker); it is set by nothing yet. */
public final class ConnectionTracker {
    public ConnectionTracker() {
    }
}
