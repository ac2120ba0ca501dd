package app.sink;

import app.model3.Location;
import app.tracking.LocationSink;
import routing.Router;

/**
 * A location ticker (app.dispatch5.TaskRunnable kind 26 is its tick): the newest fix
 * ({@link #latestLocation}) goes to {@link #sink} under {@link #key} unless it is the one sent last
 * ({@link #lastSentLocation}); otherwise the tick ({@link #retryTask}) is posted again on
 * {@link #handler} a minute later. Nothing in the code builds one; the fields are the ones
 * the tick reads.
 */
public final class BaseMessage {
    public final String key;
    public final LocationSink sink;
    public final Router handler;
    public Runnable retryTask;
    public volatile Location latestLocation;
    public volatile Location lastSentLocation;

    public BaseMessage(String key, LocationSink sink, Router handler) {
        this.key = key;
        this.sink = sink;
        this.handler = handler;
    }

    /** Records the fix as the one sent last. */
    public void markSent(Location location) {
        this.lastSentLocation = location;
    }
}
