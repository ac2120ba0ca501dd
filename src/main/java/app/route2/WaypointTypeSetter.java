/*
 * Gives each map marker a drawing-order number taken from its icon style, stores it in the
 * marker's zIndex and passes it to the bound marker object when there is one. Busy and online
 * driver styles share the driver code, the working-radius style borrows the my-location code, and
 * every other style is looked up directly in codeFor.
 */
package app.route2;

import java.util.function.Consumer;

import annotation.loader.AnnotationReader;
import app.map3.Marker;
import mapstate.IconKey;

public final class WaypointTypeSetter implements Consumer<Marker> {

    @Override
    public final void accept(Marker marker) {
        IconKey markerIcon = marker.icon;
        // A marker without an icon keeps its old zIndex.
        if (markerIcon != null) {
            String markerIconName = markerIcon.style;
            // The style must not be null, since a switch on a null String throws
            // NullPointerException. For example, "DRIVER_LOCATION_BUSY" maps to
            // codeFor("DRIVER_LOCATION"), which is 4, and an unlisted style maps to 0.
            int z = switch (markerIconName) {
                case "DRIVER_LOCATION_WORKING_RADIUS" -> codeFor("MY_LOCATION");
                case "DRIVER_LOCATION_BUSY", "DRIVER_LOCATION_ONLINE" -> codeFor("DRIVER_LOCATION");
                default -> codeFor(markerIconName);
            };
            marker.zIndex = z;
            AnnotationReader markerUi = marker.boundMarker;
            // zIndex is set even when no bound object exists, so only the push to it is skipped.
            if (markerUi != null) {
                markerUi.transactFloat(z);
            }
        }
    }

    // Groups marker type names into drawing order codes; unknown names map to 0.
    public static int codeFor(String str) {
        // Results range from 0 to 6. DRIVER_HOME_LOCATION is listed with 0 but ends up the same as
        // any unknown name.
        return switch (str) {
            case "DRIVER_LOCATION" -> 4;
            case "PASSENGER_LOCATION" -> 6;
            case "DRIVER_HOME_LOCATION" -> 0;
            case "MY_LOCATION" -> 5;
            case "STOP_WAYPOINT", "MIDDLE_DROPOFF_LOCATION", "STOP_WAYPOINT_SINGLE", "MIDDLE_DROPOFF_CURRENT_LOCATION" -> 2;
            case "PICKUP_LOCATION", "PICKUP_WAYPOINT", "PICKUP_CURRENT_LOCATION", "NEXT_PICKUP_LOCATION" -> 1;
            case "DROPOFF_WAYPOINT", "REAL_DROPOFF_LOCATION", "FINAL_DROPOFF_LOCATION", "CURRENT_DROPOFF_LOCATION", "FINAL_DROPOFF_CURRENT_LOCATION", "TEXT_MARKER" -> 3;
            default -> 0;
        };
    }
}
