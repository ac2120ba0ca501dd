package map;

import app.core4.GeoMath;
import app.map3.MapLayer;
import app.map3.Marker;
import app.model3.Circle;
import app.model3.Location;
import app.model3.Point2;
import app.route2.WaypointTypeSetter;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The working-radius screen's map layer (GeofenceScreen's): the driver's working radius as a
 * circle around the driver's current location. GeofenceScreen feeds it the location fixes
 * (app.platform.CallbackAdapter kind 25) and RadiusConsumer 0 the radius RadiusManager holds; the
 * screen's view is attached as its listener (ActionDispatcher kind 4). The layer keeps no traffic
 * flag of its own.
 */
public final class RadiusOverlay extends MapLayer {
    /** The driver's last known location, the circle's centre; null while none is known. */
    public Location location;
    /** The working radius in metres; null until the radius manager has given one. */
    public Long radius;
    /**
     * The circle: the location style's working-radius marker, whose accuracy is the circle's
     * radius (as DriverLocationController draws its working radius).
     */
    public final Marker circle = new Marker("DRIVER_LOCATION_WORKING_RADIUS", null, 0);

    public RadiusOverlay() {
        super(null, null);
        addOverlay(circle);
    }

    /** Redraws the circle for the current location and radius; hidden while either is unknown. */
    public final void updateCircle() {
        Location center = this.location;
        Long radius = this.radius;
        if (center == null || radius == null) {
            circle.setVisible(false);
            return;
        }
        circle.setPosition(center);
        // Set after the position: setPosition takes the location's own accuracy first.
        circle.setAnchorY(radius.floatValue());
        circle.setVisible(true);
    }

    @Override
    public final Collection getLocationItems() {
        Location center = this.location;
        return center == null ? Collections.emptyList() : Collections.singleton(GeoMath.toPoint(center));
    }

    /** The whole circle, so that framing with radii shows the full working area. */
    @Override
    public final List getExtraItems() {
        Location center = this.location;
        Long radius = this.radius;
        if (center == null || radius == null) {
            return Collections.emptyList();
        }
        Point2 point = GeoMath.toPoint(center);
        Circle area = new Circle();
        area.latitude = point.latitude;
        area.longitude = point.longitude;
        area.radius = radius.floatValue();
        return Collections.singletonList(area);
    }

    @Override
    public final void zoomToFit() {
        updateBounds(true, true);
    }

    @Override
    public final WaypointTypeSetter createState() {
        return new WaypointTypeSetter();
    }
}
