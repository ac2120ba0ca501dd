/*
 * Immutable bundle of two boxed Long bounds, from and to, which may be null, together with a
 * Location.
 */
package app.ui.events;

import app.model3.Location;

public final class RouteRange {
    public final Long from;
    public final Long to;
    public final Location location;

    public RouteRange(Long from, Long to, Location location) {
        this.from = from;
        this.to = to;
        this.location = location;
    }
}
