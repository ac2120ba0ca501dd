package offerstatus;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;

import app.model3.Point2;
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

    /**
     * The route's points (app.driver.offer.PresenterConsumer kind 5 draws them as the order route):
     * route decoded as an encoded polyline (Google's format, read by android-maps-utils' PolyUtil;
     * assumed for the route text); empty when there is no route.
     */
    public List<Point2> getLocations() {
        ArrayList<Point2> points = new ArrayList<>();
        if (route == null) {
            return points;
        }
        for (LatLng latLng : PolyUtil.decode(route)) {
            points.add(new Point2(latLng.latitude, latLng.longitude));
        }
        return points;
    }
}
