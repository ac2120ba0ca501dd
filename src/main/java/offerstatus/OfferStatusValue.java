package offerstatus;

import java.util.List;

import app.model3.Route;

/**
 * The route shown on the offer board: distance, duration, polyline and legs of the chosen route.
 * NONE is the value before anything is known; one missing its polyline or legs is incomplete (the
 * OfferStatusMapper rebuilds it from live data). ActionHandler kind 12 and SelectionFunctions name
 * the same type app.routes.RouteInfo (EMPTY = NONE, built from the cheapest estimated Route).
 */
public final class OfferStatusValue {
    public static final OfferStatusValue NONE = new OfferStatusValue(null);

    public final long distance;
    public final long duration;
    public final String route;
    public final List routeLegs;

    public OfferStatusValue(Route route) {
        this.distance = route != null ? route.distance : 0L;
        this.duration = route != null ? route.duration : 0L;
        this.route = route != null ? route.route : null;
        this.routeLegs = route != null ? route.routeLegs : null;
    }
}
