package app.driver.offer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.api.DirectionsRequest;
import app.api.OrderDetails;
import app.api.UpdateOfferDriverMessage;
import app.booking3.OfferBooking;
import app.comm.TestServer;
import app.model3.Address2;
import app.model3.Location;
import app.model3.Place;
import app.model3.Point2;
import app.model3.Waypoint;
import app.ride.processor.RideProcessor;
import com.lanviren.taxi.driver.DriverApp;
import java.util.ArrayList;
import java.util.List;
import norleria.ScreenStateHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import timing.MidpointBounds;

/**
 * The incoming offer's route (OfferEventHandler 9's planner, over the processor's route client): the
 * leading places, then the offer's stops as places, are asked of the server in that order.
 */
@RunWith(RobolectricTestRunner.class)
public class OfferRoutePlacesTest {

    private static Waypoint stop(double latitude, String placeId) {
        Waypoint waypoint = new Waypoint();
        waypoint.location = new Location(latitude, 13.0, 0L);
        waypoint.address = new Address2();
        waypoint.address.placeId = placeId;
        return waypoint;
    }

    @Test
    public void theOffersStopsFollowTheLeadingPlacesInTheRouteAsked() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        TestServer server = new TestServer(processor);
        UpdateOfferDriverMessage offer = new UpdateOfferDriverMessage();
        offer.orderDetails = new OrderDetails();
        offer.orderDetails.waypoints = new ArrayList<>(List.of(stop(52.01, "pickup"), stop(52.05, "drop-off")));
        OfferBooking booking = new OfferBooking(new MidpointBounds());
        booking.setPayload(offer);
        Place driver = new Place();
        driver.point = new Point2(52.0, 13.0);

        new ScreenStateHolder(processor.config, d50.m_2.p(List.of(driver)), d50.m_2.p(booking.getStops()))
                .stateStream.subscribe(route -> { });
        shadowOf(Looper.getMainLooper()).idle();

        List<Place> asked = server.last(DirectionsRequest.class).wayPlaces;
        assertEquals(3, asked.size());
        assertEquals(driver, asked.get(0));
        assertEquals("pickup", asked.get(1).placeId);
        assertEquals(52.05, asked.get(2).point.latitude, 1e-9);
        assertEquals("drop-off", asked.get(2).placeId);
    }
}
