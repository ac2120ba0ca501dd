package app.estimate;

import java.util.ArrayList;
import java.util.List;

import app.model3.Point2;

/**
 * A route estimate as the incoming offer screen draws it (app.driver.offer.OfferEventHandler kinds
 * 8 and 12): the route's points (toPoints: the arrive route to the pickup, or the trip route), the
 * trip's duration in milliseconds and, as arrivalTime, what kind 8 stores as the offer's dropoffTime
 * (IncomingOfferFragment.updateRouteInfo labels it with the distance formatter: the arrive route's
 * length, app.driver.core.MultiDispatcher 24; assumed), each null when the estimate has none; kind 8
 * applies the estimate to the offer only with that value.
 */
public final class RouteEstimate {
    public final List<Point2> points;
    public final Long duration;
    public final Long arrivalTime;

    public RouteEstimate(List<Point2> points, Long duration, Long arrivalTime) {
        this.points = points;
        this.duration = duration;
        this.arrivalTime = arrivalTime;
    }

    /** The route's points, in order; a copy, so callers may add to it (kind 12 adds the pickup). */
    public List<Point2> toPoints() {
        return points == null ? new ArrayList<>() : new ArrayList<>(points);
    }
}
