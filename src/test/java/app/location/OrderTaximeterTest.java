/*
 * Feeds the ride processor an order update in transfer and checks that its booking joins the
 * location buffer. A flushed batch of two locations must then add their distance and elapsed time
 * to the taximeter's speed mileage and speed time. A finished-status message then has to take the
 * booking out of both the buffer and the pending buffer.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.Order2;
import app.api.OrderMessage;
import app.api.OrderStage;
import app.api.Taximeter;
import app.api.UpdateOrderStatusMessage;
import app.booking3.OrderBooking;
import app.core3.ViewModelStreams;
import app.model3.Envelope;
import app.model3.Identifier;
import app.model3.Location;
import app.ride.processor.RideProcessor;
import app.tasks.OrderBookings;
import com.lanviren.taxi.driver.DriverApp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import message.Message2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The taximeter of an order in transfer follows the driver's locations while the ride lasts. */
@RunWith(RobolectricTestRunner.class)
public class OrderTaximeterTest {
    private static final Identifier ORDER = new Identifier(3L, 8L);

    /**
     * Wraps one message in an envelope and hands it to the connection handler, the same entry
     * point server traffic uses.
     */
    private static void receive(RideProcessor processor, Message2 message) {
        Envelope envelope = new Envelope();
        envelope.messages = new ArrayList<>(List.of(message));
        processor.connectionHandler.onEnvelope(envelope);
    }

    private static Location at(double latitude, long time) {
        // Only latitude varies while longitude stays at 13.0, so the distance comes from the
        // latitude change alone.
        Location location = new Location(latitude, 13.0, time);
        // Both points carry the same speed, so the whole interval between them is measured.
        location.speed = 10.0F;
        return location;
    }

    @Test
    public void anOrderInTransferIsMeteredUntilItFinishes() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        OrderBookings orders = ((ViewModelStreams) processor.injector.component.createBinder().t).model.controller;
        LocationStateHolder locations = orders.tracking.core.services.locationState;

        Order2 update = new Order2();
        update.order = new OrderMessage();
        update.order.orderId = ORDER;
        update.order.orderStatus = OrderStage.TRANSFERRING;
        update.taximeter = new Taximeter(5.0F, 0L, 0L, 0.0);
        receive(processor, update);
        OrderBooking booking = (OrderBooking) orders.find(ORDER);
        // The buffer's lock field is read as a HashSet of bookings; membership shows tracking
        // started for this order.
        assertTrue(((HashSet<?>) locations.buffer.lock).contains(booking));

        // The location graph's flushed batch: about 1.1 km driven above the speed limit in 100 s.
        locations.onFlushed(new ArrayList<>(List.of(at(52.00, 1_000L), at(52.01, 101_000L))));
        // 0.01 degrees of latitude is about 1113 m at roughly 111.3 km per degree, with 5 m
        // allowed for the distance formula.
        assertEquals(1113.0, update.taximeter.speedMileage, 5.0);
        // 101000 minus 1000 gives 100000 ms between the two points.
        assertEquals(100_000L, (long) update.taximeter.speedTime);

        UpdateOrderStatusMessage finished = new UpdateOrderStatusMessage();
        finished.orderId = ORDER;
        finished.orderStatus = OrderStage.FINISHED_PAID;
        receive(processor, finished);
        // Both sets being empty shows the finished order is no longer tracked.
        assertTrue(((HashSet<?>) locations.buffer.lock).isEmpty());
        assertTrue(((HashSet<?>) locations.pendingBuffer.lock).isEmpty());
    }
}
