package route;

import app.core4.GeoMath;
import app.map.ActionConsumer;
import app.map3.MapLayer;
import app.map3.Marker;
import app.model3.Location;
import app.model3.Point2;
import app.model3.Square;
import app.model3.Waypoint;
import app.route2.WaypointTypeSetter;
import io.reactivex.rxjava3.functions.Consumer;
import subjects.StateSubject;

/**
 * The map layer of the waypoint-picking screen (LocationScreen): the point the camera comes to
 * rest on is the picked point (pointSubject), the camera moving is the picker's busy state
 * (stateSubject), and the device location is shown by the layer's location marker (circle).
 * Work is deferred through the screen's runner (ActionConsumer kind 6 runs a Runnable).
 */
public final class WaypointPicker extends MapLayer {
    public final StateSubject<Point2> pointSubject = StateSubject.create();
    public final StateSubject<Boolean> stateSubject = StateSubject.withInitial(Boolean.FALSE);
    public final Marker circle;
    public Location location;

    public WaypointPicker(ActionConsumer runner) {
        super(null, null, runner::accept);
        this.circle = this.myLocation;
        l50.i_2 moving = new l50.i_2((Consumer<Object>) event -> stateSubject.onNext(Boolean.TRUE), i50.f_2.f);
        this.mapView.moveEvents.d(moving);
        // The camera's rest point (assumed to be what the idle stream carries) is the picked point.
        l50.i_2 resting = new l50.i_2((Consumer<Object>) event -> {
            stateSubject.onNext(Boolean.FALSE);
            pointSubject.onNext((Point2) event);
        }, i50.f_2.f);
        this.mapView.idleEvents.d(resting);
        this.disposables.d(moving, resting);
    }

    @Override
    public final WaypointTypeSetter createState() {
        return new WaypointTypeSetter();
    }

    @Override
    public final void zoomToFit() {
        this.updateBounds(false, true);
    }

    /** Centres the camera on the waypoint's location, keeping the zoom; a null waypoint or one without a location leaves the camera where it is. */
    public final void setWaypoint(Waypoint waypoint) {
        Location target = waypoint == null ? null : waypoint.location;
        if (target != null) {
            this.applyBounds(new Square(GeoMath.toPoint(target), null), true, true, false);
        }
    }

    /** Centres the camera on the device location, keeping the zoom. */
    public final void focus() {
        if (this.location != null) {
            this.applyBounds(new Square(GeoMath.toPoint(this.location), null), true, false, false);
        }
    }
}
