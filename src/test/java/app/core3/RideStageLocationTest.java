/*
 * Checks that the driver's location fixes reach the ride stage of an open on-the-way screen. An
 * ASSIGNED order with one pickup waypoint is received, the screen subscribes, and an ARRIVED
 * status moves it to the wait timer. With location permission granted and capture resumed, a fix
 * near the pickup sets nearPickup, and a later fix farther away, a minute on, sets
 * farFromPickupReported.
 */
package app.core3;

import static app.core3.OrderServerMessagesTest.held;
import static app.core3.OrderServerMessagesTest.receive;
import static app.core3.OrderServerMessagesTest.status;
import static app.core3.OrderServerMessagesTest.update;
import static app.core3.OrderTaximeterTest.fix;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import app.api.Order2;
import app.api.OrderStage;
import app.driver.ui.DriverOnTheWayController;
import app.driver.ui.WaitTimerFragment;
import app.model3.Location;
import app.model3.Waypoint;
import app.ride.processor.RideProcessor;
import app.shell.ComponentContainer;
import com.lanviren.taxi.driver.DriverApp;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The driver's location fixes reach the open on-the-way screen's ride stage: waiting at the pickup,
 * a driver who was near it and drives off is asked to start the trip far from the pickup, once.
 */
@RunWith(RobolectricTestRunner.class)
public class RideStageLocationTest {

    @Test
    public void drivingOffFromThePickupWhileWaitingIsReported() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        RideProcessor processor = app.rideProcessor();
        ViewModelStreams streams = (ViewModelStreams) processor.injector.component.createBinder().t;
        Order2 assigned = update(OrderStage.ASSIGNED);
        Waypoint pickup = new Waypoint();
        // The pickup at 52.0, 13.0; the fixes share its longitude and only their latitude changes.
        pickup.location = new Location(52.0, 13.0, 0L);
        assigned.order.orderDetails.waypoints = new ArrayList<>(List.of(pickup));
        receive(processor, assigned);
        DriverOnTheWayController screen = new DriverOnTheWayController((ComponentContainer) processor.host, held(streams));
        screen.subscribeLifecycle();
        // The wait timer stage is the one that watches the distance from the pickup.
        receive(processor, status(OrderStage.ARRIVED));
        assertTrue(screen.stage instanceof WaitTimerFragment);
        // Permission is granted before capture resumes, so capture runs with it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        processor.resumeLocationCapture(true, this);

        // 0.0003 degrees of latitude is about 33 m (one degree is about 111 km), which counts as
        // near the pickup, and nothing is reported yet.
        fix(52.0003);
        assertTrue(screen.nearPickup);
        assertFalse(screen.farFromPickupReported);
        // One minute passes on the main looper between the two fixes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // 0.005 degrees is about 556 m north of the pickup, which counts as driving off, so the
        // report is set.
        fix(52.005);
        assertTrue(screen.farFromPickupReported);
    }
}
