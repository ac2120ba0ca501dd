/*
 * Checks that an assigned order leaves the main screen's view model when the server disposes of it
 * or sends a closing status. Both tests first put an ASSIGNED order in with
 * OrderServerMessagesTest's helpers, then subscribe to the view model's event subject. They assert
 * that the booking is no longer found, that the order list is empty, and that the event stream
 * emits exactly that booking. Disposal records the server's reason on the booking and stops the
 * taximeter's pending buffer, while a closing status leaves rideInfo null.
 */
package app.core3;

import static app.core3.OrderServerMessagesTest.ORDER;
import static app.core3.OrderServerMessagesTest.held;
import static app.core3.OrderServerMessagesTest.receive;
import static app.core3.OrderServerMessagesTest.status;
import static app.core3.OrderServerMessagesTest.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.api.ApiDisposeObject;
import app.api.ObjectType;
import app.api.OrderChangeReason;
import app.api.OrderStage;
import app.booking3.OrderBooking;
import app.ride.processor.RideProcessor;
import com.lanviren.taxi.driver.DriverApp;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.Collection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An order leaves the session's bookings, and the main screen's orders, when the server disposes of
 * it or when it closes; the order screens' event stream (ViewDelegate.events) gets the booking, with
 * the server's reason when there is one (NOTIFY_ORDER_DISPOSED) and without it when it closed.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDisposalTest {
    private final RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
    /**
     * The view model streams the screens bind to, taken from the binder's t field by cast.
     */
    private final ViewModelStreams streams = (ViewModelStreams) processor.injector.component.createBinder().t;
    private final TestObserver<Object> closing = new TestObserver<>();

    private OrderBooking assigned() {
        // The event subject is subscribed only after the order arrives, so closing sees only the
        // leaving event.
        receive(processor, update(OrderStage.ASSIGNED));
        streams.eventSubject.subscribe(closing);
        return held(streams);
    }

    private boolean noOrders() {
        // controller.current() is cast to a raw Collection just to check that no orders remain.
        return ((Collection) streams.model.controller.current()).isEmpty();
    }

    @Test
    public void anOrderTheServerDisposesOfLeavesWithItsReason() {
        OrderBooking booking = assigned();
        ApiDisposeObject dispose = new ApiDisposeObject();
        dispose.type = ObjectType.ORDER;
        dispose.objectId = ORDER;
        // Reason 1 shows up as ORDER_MODIFIED in the booking's rideInfo.
        dispose.reason = 1;
        // The TRANSFERRING status starts the taximeter's pending buffer, so the test can see
        // disposal stop it.
        receive(processor, status(OrderStage.TRANSFERRING));
        app.location.LocationStateHolder taximeter = streams.model.controller.tracking.core.services.locationState;
        assertTrue(taximeter.pendingBuffer.started);
        receive(processor, dispose);
        assertNull(held(streams));
        assertTrue(noOrders());
        // assertValue requires exactly one emission, the same booking that held returned.
        closing.assertValue(booking);
        assertEquals(OrderChangeReason.ORDER_MODIFIED, booking.rideInfo);
        // Its fare no longer ticks.
        assertTrue(((Collection) taximeter.pendingBuffer.lock).isEmpty());
        assertFalse(taximeter.pendingBuffer.started);
    }

    @Test
    public void aClosedOrderLeavesWithoutAReason() {
        OrderBooking booking = assigned();
        receive(processor, status(OrderStage.TRANSFERRING));
        assertEquals(booking, held(streams));
        // A dispatcher cancellation closes the order through its status alone, with no disposal
        // message.
        receive(processor, status(OrderStage.CANCELLED_BY_DISPATCHER));
        assertNull(held(streams));
        assertTrue(noOrders());
        closing.assertValue(booking);
        assertEquals(OrderStage.CANCELLED_BY_DISPATCHER, booking.getStatus());
        assertNull(booking.rideInfo);
    }
}
