/*
 * An immutable request holding a source identifier, a location event and a creation time, all set
 * once by the constructor.
 */
package app.stats;

import app.api.LocationEvent;

import app.model3.Identifier;

public final class OrderStatisticsRequest {
    public final long createdAt;
    public final Identifier source;
    public final LocationEvent store;

    public OrderStatisticsRequest(Identifier source, LocationEvent store, long createdAt) {
        this.source = source;
        this.store = store;
        this.createdAt = createdAt;
    }
}
