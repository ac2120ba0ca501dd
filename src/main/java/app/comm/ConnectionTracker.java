package app.comm;

import app.endpoint.ResultProvider;

import java.util.HashMap;

/**
 * The connection pool's record of its dials (HttpClientManager.cachePolicy, and the pool's tracker
 * slot): how many dials each endpoint has been given and when the last one started. The manager's
 * lock guards it (ActionDispatcher's ATTEMPT_CONNECT tracks under it).
 */
public final class ConnectionTracker {
    public final HashMap<ResultProvider, Integer> dialCounts = new HashMap<>();
    public final HashMap<ResultProvider, Long> lastDialAt = new HashMap<>();

    public ConnectionTracker() {
    }

    /** Records one dial started to the endpoint. */
    public void track(ResultProvider endpoint) {
        dialCounts.merge(endpoint, 1, Integer::sum);
        lastDialAt.put(endpoint, System.currentTimeMillis());
    }
}
