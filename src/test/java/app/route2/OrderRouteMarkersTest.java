/*
 * Robolectric tests of the map markers that the on-the-way screen's route controller builds. Each
 * test makes a three-stop order and opens the screen on it with the app's ride processor host. It
 * then toggles setHighlightPoints and reads each marker's icon style in order. The tests check
 * that each stop gets a role-based style with the current stop highlighted, that turning
 * highlighting off clears the markers, and that before pickup only the pickup is marked.
 */
package app.route2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.Order2;
import app.api.OrderDetails;
import app.api.OrderMessage;
import app.api.OrderStage;
import app.booking3.OrderBooking;
import app.driver.ui.DriverOnTheWayController;
import app.map3.Marker;
import app.model3.Location;
import app.model3.Waypoint;
import app.ride.processor.RideProcessor;
import app.shell.ComponentContainer;
import com.lanviren.taxi.driver.DriverApp;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import timing.MidpointBounds;

/** The on-the-way screen's map markers, as its route layer builds them from the order's stops. */
@RunWith(RobolectricTestRunner.class)
public class OrderRouteMarkersTest {

    /**
     * Stops lie at latitudes 52.00, 52.01 and 52.02 with longitude 13.0. currentStop is written
     * straight into the booking after construction and is not taken from the message.
     */
    private static OrderBooking order(OrderStage stage, int currentStop) {
        OrderMessage message = new OrderMessage();
        message.orderStatus = stage;
        message.orderDetails = new OrderDetails();
        message.orderDetails.waypoints = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Waypoint stop = new Waypoint();
            // Division by 100.0 is floating point: i=1 gives 52.01, the value checked for the
            // second marker.
            stop.location = new Location(52.0 + i / 100.0, 13.0, null);
            message.orderDetails.waypoints.add(stop);
        }
        Order2 update = new Order2();
        update.order = message;
        OrderBooking booking = new OrderBooking(new MidpointBounds(), update);
        booking.currentStageIndex = currentStop;
        return booking;
    }

    /** The order screen as the main screen's state router opens it (ChildControllerFactory kind 0). */
    private static DriverOnTheWayController screen(OrderBooking order) {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        return new DriverOnTheWayController((ComponentContainer) processor.host, order);
    }

    /**
     * Casts routeMarkers to a list of Marker and maps each marker to its icon style name, keeping
     * the markers' order.
     */
    private static List<String> markers(DriverOnTheWayController screen) {
        return ((List<Marker>) screen.routeController.routeMarkers).stream()
                .map(marker -> marker.icon.style).collect(Collectors.toList());
    }

    @Test
    public void eachStopIsMarkedByItsRoleAndTheCurrentOneHighlighted() {
        DriverOnTheWayController screen = screen(order(OrderStage.TRANSFERRING, 1));
        screen.setHighlightPoints(true);
        assertEquals(List.of("PICKUP_LOCATION", "MIDDLE_DROPOFF_CURRENT_LOCATION", "FINAL_DROPOFF_LOCATION"), markers(screen));
        // The highlighted middle marker sits at the second stop's latitude, within 1e-9.
        assertEquals(52.01, ((Marker) screen.routeController.routeMarkers.get(1)).position.latitude, 1e-9);

        // Changing currentStageIndex has no effect until setHighlightPoints is called again; that
        // call rebuilds the markers and moves the highlight to the final stop.
        screen.order.currentStageIndex = 2;
        screen.setHighlightPoints(true);
        assertEquals(List.of("PICKUP_LOCATION", "MIDDLE_DROPOFF_LOCATION", "FINAL_DROPOFF_CURRENT_LOCATION"), markers(screen));

        // Turning highlighting off leaves no markers at all, not unhighlighted ones.
        screen.setHighlightPoints(false);
        assertTrue(screen.routeController.routeMarkers.isEmpty());
    }

    @Test
    public void onTheWayToThePickupOnlyThePickupIsMarked() {
        // STARTED with index 0 yields a single marker even though the order has three stops.
        DriverOnTheWayController screen = screen(order(OrderStage.STARTED, 0));
        screen.setHighlightPoints(true);
        assertEquals(List.of("PICKUP_CURRENT_LOCATION"), markers(screen));
    }
}
