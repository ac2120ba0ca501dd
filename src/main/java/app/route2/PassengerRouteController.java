/*
 * Map layer for the passenger side of a trip, with a passenger location marker, the order route, a
 * next-pickup marker and one marker per booking point. Trip status decides which point markers
 * exist and which display mode is used. getLocationItems turns the mode into the points the camera
 * must fit. refresh posts a DriverUiAction, and the static refreshState picks the next mode and
 * then runs the base refresh through superRefresh.
 */
package app.route2;

import app.api.OrderDetails;
import app.api.OrderStage;

import app.binding.TaskRunnable;

import app.booking3.OrderBooking;

import app.core2.LogDispatcher;

import app.core4.GeoMath;
import app.core4.ListMerger;

import app.driver.ui.DriverOnTheWayController;
import app.driver.ui.DriverOnTheWayListener;
import app.driver.ui.DriverUiAction;

import app.format.MaskFormatter;

import app.factory2.PreferenceStore;

import app.logging.Logger2;

import app.map.RoutePolyline;

import app.map3.Marker;
import app.map3.Overlay;
import app.map3.RouteMapLayer;
import app.map3.RouteOverlay;

import app.model3.Address2;
import app.model3.Identifier;
import app.model3.Location;
import app.model3.Point2;
import app.model3.Square;
import app.model3.Waypoint;

import app.pricing.StageGroups;

import routing.Router;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

public final class PassengerRouteController
        extends RouteMapLayer {
    public Marker nextPickupMarker;
    public Location destination;
    public DriverOnTheWayListener presenter;
    public final Marker passengerLocationMarker = new Marker("PASSENGER_LOCATION", null, 0);
    public final Marker locationMarkers = new Marker();
    public final RouteOverlay orderRoute = new RouteOverlay("ORDER_ROUTE");
    public final ArrayList routeMarkers = new ArrayList<>();
    /**
     * Not final, so markers and modes follow whichever booking is set here at the time of each
     * call.
     */
    public OrderBooking tripState;

    public PassengerRouteController(OrderBooking tripState, Router router, PreferenceStore mapViewHost, Identifier identifier, LogDispatcher logDispatcher, TaskRunnable taskRunnable, DriverOnTheWayListener driverOnTheWayListener) {
        super(router, mapViewHost, identifier, driverOnTheWayListener);
        this.tripState = tripState;
        Overlay[] overlays = new Overlay[]{passengerLocationMarker, orderRoute};
        for (int i = 0; i < 2; ++i) {
            this.addOverlay(overlays[i]);
        }
        this.locationClient = logDispatcher;
        this.fallbackAction = taskRunnable;
        // Starts in mode 3, the value getDisplayMode returns when the status is not tracked or a
        // current location is known.
        this.setMode(3);
    }

    public static void refreshState(PassengerRouteController controller) {
        // Ordinals 0 and 1 take the mode from getDisplayMode, ordinal 2 resets it to 2, and any
        // other ordinal keeps the mode before the base refresh.
        int ordinal = MaskFormatter.ordinal(controller.mode);
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                controller.setMode(2);
            }
        } else {
            controller.setMode(controller.getDisplayMode());
        }
        controller.superRefresh();
    }

    /**
     * A null booking releases and forgets the current marker. A booking with a pickup point
     * creates the marker on first use or moves it after that. A booking without a pickup point
     * leaves the marker untouched.
     */
    public final void updateNextPickupMarker(OrderBooking orderBooking) {
        if (orderBooking == null) {
            Marker marker = this.nextPickupMarker;
            if (marker != null) {
                marker.release();
                this.nextPickupMarker = null;
                return;
            }
        } else {
            Waypoint waypoint = orderBooking.getPickupPoint();
            if (waypoint != null) {
                Marker marker = this.nextPickupMarker;
                if (marker == null) {
                    this.addOverlay(this.nextPickupMarker = new Marker("NEXT_PICKUP_LOCATION", waypoint.location));
                    return;
                }
                marker.setPosition(waypoint.location);
            }
        }
    }

    public final void rebuildRouteMarkers() {
        ArrayList markers = this.routeMarkers;
        for (Marker marker : (ArrayList<Marker>) markers) {
            marker.release();
        }
        markers.clear();
        ArrayList pointIds = this.tripState.getPointIds();
        if (pointIds != null) {
            OrderStage stage = this.tripState.getStatus();
            OrderStage started = OrderStage.STARTED;
            // Once the trip has started only the pickup point is marked
            int count = stage.equals(started) ? 1 : pointIds.size();
            for (int i = 0; i < count; i++) {
                // Null points are skipped but keep their index, so types stay tied to positions.
                Location location = (Location) pointIds.get(i);
                if (location != null) {
                    OrderBooking tripState = this.tripState;
                    boolean current = i == tripState.currentStageIndex;
                    String type;
                    // The pickup only gets its current variant when the status is STARTED; other
                    // points get theirs from currentStageIndex alone. With three points, not
                    // started and currentStageIndex 1, the types are PICKUP_LOCATION,
                    // MIDDLE_DROPOFF_CURRENT_LOCATION and FINAL_DROPOFF_LOCATION.
                    if (i == 0) {
                        boolean isStarted = tripState.getStatus() == started;
                        type = current && isStarted ? "PICKUP_CURRENT_LOCATION" : "PICKUP_LOCATION";
                    } else {
                        type = i == tripState.getPointCount() - 1 ? current ? "FINAL_DROPOFF_CURRENT_LOCATION" : "FINAL_DROPOFF_LOCATION"
                                : current ? "MIDDLE_DROPOFF_CURRENT_LOCATION" : "MIDDLE_DROPOFF_LOCATION";
                    }
                    Marker marker = new Marker(type, location);
                    markers.add(marker);
                    marker.setVisible(true);
                    this.addOverlay(marker);
                }
            }
        }
    }

    @Override
    public final WaypointTypeSetter createState() {
        return new WaypointTypeSetter();
    }

    @Override
    public final Collection getLocationItems() {
        int mode = this.mode;
        LinkedList points = new LinkedList<>();
        int ordinal = MaskFormatter.ordinal(mode);
        // Ordinal 1 frames only the destination. Ordinal 2 frames the order route, the last stop
        // area from addTripRoutePoints and the destination. Any other ordinal returns an empty
        // list.
        if (ordinal != 1) {
            if (ordinal != 2) {
                return points;
            }
            points.addAll(this.orderRoute.points);
            this.addTripRoutePoints(points);
        }
        Location location = this.destination;
        if (location != null) {
            points.add(GeoMath.toPoint(location));
        }
        return points;
    }

    @Override
    public final void zoomToFit() {
        // Unlike ArriveOrderRouteController and DriverLocationController, this layer passes true
        // as the first argument to updateBounds.
        this.updateBounds(true, true);
    }

    @Override
    public final void refresh() {
        this.post(new DriverUiAction(this, 28));
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        DriverOnTheWayListener driverOnTheWayListener = this.presenter;
        if (driverOnTheWayListener != null) {
            DriverOnTheWayController driverOnTheWayController = driverOnTheWayListener.presenter;
            // Only a change to visible while the order details are expanded switches point
            // highlighting off; hiding does nothing.
            if (visible && driverOnTheWayController.isOrderDetailsExpanded) {
                driverOnTheWayController.setHighlightPoints(false);
            }
        }
    }

    @Override
    public final int getDefaultMode() {
        return this.getDisplayMode();
    }

    /**
     * Appends the framing points of the stop at getLastStopIndex in the driver's waypoints, then
     * the waypoint location. If the address has bounds, their corners are used. If it has no
     * bounds and an empty house number, the corners of a 400 by 400 box are used, centred on the
     * address point or on the location when that point is null. An address with bounds and a
     * location gives three points; one with a house number and no bounds gives only the location.
     */
    public final void addTripRoutePoints(LinkedList points) {
        OrderDetails driver = this.tripState.getDriver();
        Square bounds = null;
        Waypoint waypoint = (Waypoint) (driver != null ? driver.waypoints : null).get(this.tripState.getLastStopIndex());
        if (waypoint != null) {
            Logger2 log = GeoMath.log;
            ArrayList waypointPoints = new ArrayList<>();
            Address2 address = waypoint.address;
            if (address != null) {
                Square addressBounds = address.bounds;
                if (addressBounds != null) {
                    bounds = addressBounds;
                } else if (ListMerger.emptyToNull(address.houseNumber) == null) {
                    // Without a house number, frame the area around the address point
                    Point2 point = waypoint.address.point;
                    bounds = GeoMath.boundsAround(point == null ? GeoMath.toPoint(waypoint.location) : point, 400.0, 400.0);
                }
                if (bounds != null) {
                    waypointPoints.add(GeoMath.maxCorner(bounds));
                    waypointPoints.add(GeoMath.minCorner(bounds));
                }
            }
            Location location = waypoint.location;
            if (location != null) {
                waypointPoints.add(GeoMath.toPoint(location));
            }
            points.addAll(waypointPoints);
        }
    }

    public final int getDisplayMode() {
        OrderStage status = this.tripState.getStatus();
        // A tracked status whose current waypoint or its location is missing gives 2; every other
        // case gives 3.
        if (StageGroups.tracked.contains(status)) {
            Waypoint waypoint = this.tripState.getCurrentWaypoint();
            if ((waypoint == null ? null : waypoint.location) == null) {
                return 2;
            }
        }
        return 3;
    }

    public final void updatePassengerLocation(Location location) {
        // A null location resets bearing and accuracy to 0, clears the position and hides the
        // marker.
        float bearing = location != null ? location.bearing : 0.0f;
        Marker marker = this.passengerLocationMarker;
        marker.setAnchorOpacity(bearing);
        marker.setAnchorY(location != null ? location.accuracy : 0.0f);
        marker.setPosition(location);
        marker.setVisible(location != null);
    }

    /**
     * Redraws a marker just moved (ForwardingConsumer's shared marker): shown while it has a
     * position, then the layer refreshes so its bounds follow the new place.
     */
    public final void updateMarker(Marker marker) {
        marker.setVisible(marker.position != null);
        refresh();
    }

    public final void updateOrderRoute(ArrayList points) {
        RouteOverlay route = this.orderRoute;
        route.setPoints(points);
        // Visibility and the polyline change only when the shown state flips, so repeated updates
        // with the same emptiness do no visibility work here.
        boolean empty = route.points.isEmpty();
        boolean shown = !empty;
        if (route.routeVisible != shown) {
            route.routeVisible = shown;
            RoutePolyline polyline = route.polyline;
            if (polyline != null && polyline.metricsComputed != shown) {
                polyline.metricsComputed = shown;
                // Non-empty points draw the polyline; empty points remove it.
                if (!empty) {
                    polyline.updatePolyline();
                    return;
                }
                polyline.removePolyline();
            }
        }
    }

    /**
     * Lets the static refreshState reach the base refresh, which this class overrides to post
     * instead.
     */
    private void superRefresh() {
        super.refresh();
    }
}
