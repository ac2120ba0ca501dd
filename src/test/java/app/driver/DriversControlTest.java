package app.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.api.DriverStatus;
import app.api.UpdateDriverDriverMessage;
import app.booking3.Waypoint;
import app.comm.TestServer;
import app.inject.AppComponent;
import app.inject.MessageRouter;
import app.model3.Identifier;
import app.model3.Location;
import app.ride.processor.RideProcessor;
import app.session.SessionUser;

import com.google.firebase.messaging.v_2;
import com.lanviren.taxi.driver.DriverApp;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen's drivers control (the radar): a shown driver's status, as the server sends it,
 * and its location become that driver's map waypoint; other drivers' updates stay out of its stream.
 */
@RunWith(RobolectricTestRunner.class)
public class DriversControlTest {
    private static final Identifier DRIVER = new Identifier(3L, 4L);

    private static UpdateDriverDriverMessage status(Identifier driver, DriverStatus status) {
        UpdateDriverDriverMessage update = new UpdateDriverDriverMessage();
        update.driverId = driver;
        update.status = status;
        return update;
    }

    @Test
    public void aShownDriversStatusAndLocationMakeItsWaypoint() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        TestServer server = new TestServer(processor);
        AppComponent component = processor.injector.component;
        // The drivers control as DriverMainPresenter.initDependencies builds it, and the per-driver
        // stream its onStart follows for each driver shown.
        v_2 control = new v_2();
        control.a = component.counterProvider.get();
        control.b = component.driversControlApiProvider.get();
        TestObserver<Object> waypoints = new TestObserver<>();
        ((d50.m_2) new AcceptedOfferWatcher(control).apply_2(DRIVER)).subscribe(waypoints);

        server.push(status(new Identifier(3L, 5L), DriverStatus.BUSY));
        server.push(status(DRIVER, DriverStatus.ONLINE));
        Location location = new Location(52.5, 13.4, 1L);
        ((MessageRouter) component.messageRouterProvider.get()).handlers.locationUpdates.onNext(new SessionUser(DRIVER, location));

        waypoints.assertNoErrors();
        assertEquals(1, waypoints.values().size());
        Waypoint waypoint = (Waypoint) waypoints.values().get(0);
        assertEquals(DRIVER, waypoint.placeId);
        assertEquals(DriverStatus.ONLINE, waypoint.vehicle);
        assertSame(location, waypoint.location);
    }
}
