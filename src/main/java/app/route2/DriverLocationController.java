/*
 * Map layer that shows the driver's position as a working-radius marker and frames it.
 * getLocationItems returns the driver location only in mode ordinals 1 and 2. refresh posts a
 * DriverUiAction, and the static resetState sets mode 2 and runs the base refresh through
 * superRefresh.
 */
package app.route2;

import app.core2.LogDispatcher;

import app.core4.GeoMath;

import app.driver.ui.ActionRunnable;
import app.driver.ui.DriverEventDispatcher;
import app.driver.ui.DriverUiAction;

import app.format.MaskFormatter;

import app.factory2.PreferenceStore;

import app.map3.Marker;
import app.map3.MapLayer;

import app.model3.Identifier;
import app.model3.Location;

import routing.Router;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;

public final class DriverLocationController
        extends MapLayer {
    public long lastUpdate;
    public boolean active;
    public Location driverLocation;
    public final HashMap map = new HashMap<>();
    /**
     * Stays hidden until updateWorkingRadius sees a driver location.
     */
    public final Marker workingRadius = new Marker("DRIVER_LOCATION_WORKING_RADIUS", null, 0);
    public final Router view;

    public DriverLocationController(Router router, PreferenceStore mapViewHost, Identifier identifier, LogDispatcher logDispatcher, ActionRunnable actionRunnable, DriverEventDispatcher driverEventDispatcher) {
        super(mapViewHost, identifier, driverEventDispatcher);
        this.view = router;
        this.addOverlay(workingRadius);
        this.locationClient = logDispatcher;
        this.fallbackAction = actionRunnable;
        // Starts in mode 2, the same mode that resetState restores.
        this.setMode(2);
    }

    public static void resetState(DriverLocationController controller) {
        controller.setMode(2);
        controller.superRefresh();
    }

    @Override
    public final WaypointTypeSetter createState() {
        return new WaypointTypeSetter();
    }

    @Override
    public final Collection getLocationItems() {
        LinkedList points = new LinkedList<>();
        int ordinal = MaskFormatter.ordinal(this.mode);
        // Other ordinals, or no known location, give an empty list.
        if (ordinal == 1 || ordinal == 2) {
            Location location = this.driverLocation;
            if (location != null) {
                points.add(GeoMath.toPoint(location));
            }
        }
        return points;
    }

    @Override
    public final void zoomToFit() {
        this.updateBounds(false, true);
    }

    @Override
    public final void refresh() {
        // Posting defers the work; the base refresh is reached through resetState and
        // superRefresh.
        this.post(new DriverUiAction(this, 27));
    }

    public final void updateWorkingRadius() {
        Location location = this.driverLocation;
        Marker workingRadius = this.workingRadius;
        // With a location, the marker takes its bearing, accuracy and position and is shown;
        // without one, it is hidden instead of staying at its old place.
        if (location != null) {
            location.accuracy = this.lastUpdate;
            workingRadius.setAnchorOpacity(location.bearing);
            workingRadius.setAnchorY(this.driverLocation.accuracy);
            workingRadius.setPosition(this.driverLocation);
            workingRadius.setVisible(true);
            return;
        }
        workingRadius.setVisible(false);
    }

    private void superRefresh() {
        super.refresh();
    }
}
