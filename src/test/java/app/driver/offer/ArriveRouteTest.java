/*
 * Drives OfferFunction 6 over a ScreenStateHolder planner built from two places and an empty stop
 * list. A TestServer attached to the app's RideProcessor catches the directions request and feeds
 * back the answer. The setup subscribes a TestObserver to the planner's output and idles the main
 * looper, so the request is already recorded before each test. Each test then answers through
 * answer() and reads the first emitted RouteEstimate.
 */
package app.driver.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.DirectionsRequest;
import app.api.DirectionsResponse;
import app.comm.TestServer;
import app.estimate.RouteEstimate;
import app.model3.Place;
import app.model3.Point2;
import app.model3.Route;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DriverApp;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.observers.TestObserver;

import java.util.ArrayList;
import java.util.List;

import norleria.ScreenStateHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The incoming offer's route to the pickup: the planner OfferEventHandler 9 builds over the driver's
 * position and the pickup asks the server for directions, and OfferFunction 6 turns its answer into
 * the estimate OfferEventHandler 8 draws and applies to the offer.
 */
@RunWith(RobolectricTestRunner.class)
public class ArriveRouteTest {
    private RideProcessor processor;
    private TestServer server;
    /**
     * Collects what the planner emits. Tests read index 0, so each answer must produce at least
     * one emission.
     */
    private final TestObserver<Object> estimates = new TestObserver<>();

    private static Place place(double latitude, double longitude) {
        Place place = new Place();
        place.point = new Point2(latitude, longitude);
        return place;
    }

    @Before
    public void planTheRoute() {
        // Uses the processor the Robolectric application already holds, so the planner's config
        // and the TestServer share one instance.
        processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        server = new TestServer(processor);
        // ConfigRequest's places for an offer without stops: the driver's position, then the pickup.
        ScreenStateHolder planner = new ScreenStateHolder(processor.config,
                d50.m_2.p(List.of(place(38.4, -120.1), place(43.3, -126.5))), d50.m_2.p(new ArrayList<>()));
        ((ObservableSource<Object>) new OfferFunction(6).apply_2(planner)).subscribe(estimates);
        // Idling runs the queued main-thread work, so the DirectionsRequest is recorded before a
        // test asks server.last for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void answer(Route route) {
        DirectionsResponse response = new DirectionsResponse();
        // A null route gives a response whose routes list is itself null, not empty.
        // noRouteGivesAnEmptyEstimate covers that case.
        response.routes = route == null ? null : new ArrayList<>(List.of(route));
        server.answer(DirectionsRequest.class, response);
        // Idles again so the answer is delivered and the estimate emitted before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFirstRouteBecomesTheEstimate() {
        // Two way places, the driver's position and the pickup, because the stop list is empty.
        assertEquals(2, server.last(DirectionsRequest.class).wayPlaces.size());
        Route route = new Route();
        route.distance = 5000L;
        route.duration = 600000L;
        // The estimate turns this encoded route string into points. The asserts expect three: the
        // first at latitude 38.5 and the last at longitude -126.453, each within 1e-5.
        route.route = "_p~iF~ps|U_ulLnnqC_mqNvxq`@";
        answer(route);

        estimates.assertNoErrors();
        RouteEstimate estimate = (RouteEstimate) estimates.values().get(0);
        List<Point2> points = estimate.toPoints();
        assertEquals(3, points.size());
        assertEquals(38.5, points.get(0).latitude, 1e-5);
        assertEquals(-126.453, points.get(2).longitude, 1e-5);
        assertEquals(Long.valueOf(600000L), estimate.duration);
        // Duration comes across as the route's 600000. arrivalTime is checked against 5000, the
        // same number set as the route's distance.
        assertEquals(Long.valueOf(5000L), estimate.arrivalTime);
    }

    @Test
    public void noRouteGivesAnEmptyEstimate() {
        answer(null);

        estimates.assertNoErrors();
        RouteEstimate estimate = (RouteEstimate) estimates.values().get(0);
        // Without routes the estimate is still emitted, with no points and a null arrivalTime, and
        // no error reaches the observer.
        assertTrue(estimate.toPoints().isEmpty());
        assertNull(estimate.arrivalTime);
    }
}
