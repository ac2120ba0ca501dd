package offerstatus;

import app.model3.Route;

import java.util.List;

/**
 * One estimated route of an offer: its distance, duration, encoded path and legs, copied from the
 * Route it is built from (the directions' routes, the route estimation's answer, the priced route
 * of an OfferState). NONE (also EMPTY) stands for no route. A value missing its path or legs is
 * incomplete: OfferStatusMapper rebuilds it from live data, and an OfferState holding it is not
 * valid.
 */
public final class OfferStatusValue {
    public static final OfferStatusValue NONE = new OfferStatusValue(null);
    /** NONE under the name the route mappers use. */
    public static final OfferStatusValue EMPTY = NONE;

    public final long distance;
    public final long duration;
    public final String route;
    public final List routeLegs;

    public OfferStatusValue(Route route) {
        if (route != null) {
            this.distance = route.distance;
            this.duration = route.duration;
            this.route = route.route;
            this.routeLegs = route.routeLegs;
        } else {
            this.distance = 0L;
            this.duration = 0L;
            this.route = null;
            this.routeLegs = null;
        }
    }
}
