/*
 * Map layer for a driver's trip that shows an arrive route, an order route, a hidden text marker
 * and one marker per booking point. The constructor builds the point markers from the booking,
 * then registers the text marker and both routes. showRoute feeds route points in and frames them.
 * getLocationItems returns the points the camera should fit for the current mode. refresh posts a
 * DriverUiAction, while the static refreshState flips the mode and runs the base refresh.
 */
package app.route2;

import app.booking3.Booking;

import app.core2.LogDispatcher;

import app.core4.GeoMath;
import app.core4.ListMerger;

import app.driver.ui.DriverUiAction;

import app.format.MaskFormatter;

import app.factory2.PreferenceStore;

import app.map.RoutePolyline;

import app.map3.Marker;
import app.map3.Overlay;
import app.map3.RouteMapLayer;
import app.map3.RouteOverlay;

import app.map3.ActionScheduler;

import app.model3.Identifier;
import app.model3.Location;

import messages.RideWrapper;

import routing.Router;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public final class ArriveOrderRouteController
        extends RouteMapLayer {
    public boolean expanded;
    public String markerText;
    public Location currentLocation;
    public boolean tracking;
    /** Set once the camera has been moved to the first known location (OfferEventHandler kind 0). */
    public boolean cameraInitialized;
    public final RouteOverlay arriveRoute = new RouteOverlay("ARRIVE_ROUTE");
    public final RouteOverlay orderRoute = new RouteOverlay("ORDER_ROUTE");
    public final Marker textMarker = new Marker("TEXT_MARKER", null, 0);
    public final Marker routeMarkers = new Marker();
    public ArrayList locationMarkers = new ArrayList<>();
    public final Booking routeData;
    /**
     * When false, rebuildMarkers keeps only the first booking point, so just the pickup is marked.
     */
    public final boolean multiStop;

    public ArriveOrderRouteController(Router router, PreferenceStore mapViewHost, Booking routeData, boolean multiStop, Identifier identifier, LogDispatcher logDispatcher, DriverUiAction action, ActionScheduler mapListener) {
        super(router, mapViewHost, identifier, mapListener);
        this.routeData = routeData;
        this.multiStop = multiStop;
        this.locationClient = logDispatcher;
        this.fallbackAction = action;
        this.setMode(2);
        // rebuildMarkers adds each point marker as an overlay itself, so those markers are
        // registered before the three overlays below.
        this.rebuildMarkers();
        textMarker.setVisible(false);
        Overlay[] overlays = new Overlay[]{textMarker, arriveRoute, orderRoute};
        for (int i = 0; i < 3; ++i) {
            this.addOverlay(overlays[i]);
        }
    }

    public static void refreshState(ArriveOrderRouteController controller) {
        // Toggles the mode: 2 becomes 3, and any other value becomes 2.
        controller.setMode(controller.mode == 2 ? 3 : 2);
        controller.superRefresh();
    }

    @Override
    public final WaypointTypeSetter createState() {
        return new WaypointTypeSetter();
    }

    @Override
    public final Collection getLocationItems() {
        LinkedList points = new LinkedList<>();
        // Only ordinals 1 and 2 produce points; any other ordinal returns an empty list. Ordinal 1
        // frames the current location and the first booking marker, and ordinal 2 frames both
        // routes and every booking marker.
        int ordinal = MaskFormatter.ordinal(this.mode);
        if (ordinal != 1) {
            if (ordinal == 2) {
                points.addAll(this.orderRoute.points);
                points.addAll(this.arriveRoute.points);
                LinkedList markerPositions = new LinkedList<>();
                for (Marker marker : (ArrayList<Marker>) this.locationMarkers) {
                    markerPositions.add(marker.position);
                }
                points.addAll(markerPositions);
                // With fewer than two points, for example empty routes and a single marker, the
                // mode is set back to 2 and the short list is returned.
                if (points.size() < 2) {
                    this.setMode(2);
                    return points;
                }
            }
        } else {
            Location location = this.currentLocation;
            if (location != null) {
                points.add(GeoMath.toPoint(location));
            }
            if (ListMerger.isNotEmpty(this.locationMarkers)) {
                points.add(((Marker) this.locationMarkers.get(0)).position);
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
        // Posts the work instead of refreshing at once; the static refreshState reaches the base
        // refresh through superRefresh.
        this.post(new DriverUiAction(this, 26));
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
    }

    @Override
    public final int getDefaultMode() {
        return 2;
    }

    /**
     * A non-empty route is shown, its polyline is drawn once while metricsComputed is false, the
     * camera bounds are fitted to the points and the mode is set to 3. An empty route is hidden
     * and a drawn polyline is removed, leaving the mode as it was.
     */
    public final void showRoute(RouteOverlay route, List points) {
        route.setPoints(points);
        if (!route.points.isEmpty()) {
            if (!route.routeVisible) {
                route.routeVisible = true;
                RoutePolyline polyline = route.polyline;
                if (polyline != null && !polyline.metricsComputed) {
                    polyline.metricsComputed = true;
                    polyline.updatePolyline();
                }
            }
            this.applyBounds(GeoMath.boundsOf(points), true, false, true);
            this.setMode(3);
            return;
        }
        if (route.routeVisible) {
            route.routeVisible = false;
            RoutePolyline polyline = route.polyline;
            if (polyline != null && polyline.metricsComputed) {
                polyline.metricsComputed = false;
                polyline.removePolyline();
            }
        }
    }

    public final void rebuildMarkers() {
        for (Marker marker : (ArrayList<Marker>) this.locationMarkers) {
            marker.release();
        }
        // Old markers are released before the list is replaced, so each rebuild starts from
        // released markers.
        this.locationMarkers.clear();
        RideWrapper rideWrapper = (RideWrapper) this.routeData;
        ArrayList pointIds = rideWrapper.getPointIds();
        if (pointIds != null) {
            int size = pointIds.size();
            if (!this.multiStop) {
                size = Math.min(size, 1);
            }
            this.locationMarkers = new ArrayList<>(size);
            for (int i = 0; i < size; ++i) {
                Location location = (Location) pointIds.get(i);
                // A null point is skipped but its index still counts, so marker types follow list
                // position.
                if (location == null) continue;
                // Index 0 is the pickup and the index equal to getPointCount minus 1 is the final
                // drop-off; with three points that gives PICKUP, MIDDLE_DROPOFF and FINAL_DROPOFF.
                String type = i == 0 ? "PICKUP_LOCATION" : (i == rideWrapper.getPointCount() - 1 ? "FINAL_DROPOFF_LOCATION" : "MIDDLE_DROPOFF_LOCATION");
                Marker marker = new Marker(type, location);
                this.locationMarkers.add(marker);
                marker.setVisible(true);
                this.addOverlay(marker);
            }
        }
    }

    private void superRefresh() {
        super.refresh();
    }
}
