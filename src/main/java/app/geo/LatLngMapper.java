package app.geo;

import app.model3.Point2;
import com.google.android.gms.maps.model.LatLng;

/** Converts the app's points to the map library's LatLng. */
public final class LatLngMapper {

    private LatLngMapper() {
    }

    /** Null when the point or either coordinate is missing. */
    public static LatLng toLatLng(Point2 point) {
        if (point == null || point.latitude == null || point.longitude == null) {
            return null;
        }
        return new LatLng(point.latitude, point.longitude);
    }
}
