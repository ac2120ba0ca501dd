package routing;

import java.util.ArrayList;

import app.api.OrderDetails;
import app.model3.Waypoint;

/**
 * Waypoint lookups on an order's details.
 */
public final class Waypoints {

    private Waypoints() {
    }

    /**
     * The order's drop-off: its last waypoint when the details hold more than one (the first is the
     * pick-up), otherwise the given fallback, which may be null (the order info's destination).
     */
    public static Waypoint resolveDropOff(OrderDetails details, Waypoint fallback) {
        if (details != null && details.getWaypointCount() > 1) {
            ArrayList waypoints = details.waypoints;
            if (waypoints != null) {
                return (Waypoint) waypoints.get(details.getWaypointCount() - 1);
            }
        }
        return fallback;
    }
}
