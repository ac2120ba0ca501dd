package app.core3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.api.ApiDisposeObject;
import app.api.ObjectType;
import app.api.Order2;
import app.api.OrderChangeReason;
import app.api.OrderMessage;
import app.api.OrderStage;
import app.api.UpdateOfferDriverMessage;
import app.api.UpdateOrderStatusMessage;
import app.booking3.OfferBooking;
import app.api.OfferOutcome;
import app.model3.Envelope;
import app.model3.Identifier;
import app.ride.processor.RideProcessor;
import com.lanviren.taxi.driver.DriverApp;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.ArrayList;
import java.util.List;
import message.Message2;
import messages.MessageCollection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pairs.PairedList;

/**
 * The server's order messages, as the processor's connection receives them, move the order that the
 * screens' order streams (the main screen's createBinder) hold through its stages.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderServerMessagesTest {
    private static final Identifier ORDER = new Identifier(7L, 9L);

    private static void receive(RideProcessor processor, Message2 message) {
        Envelope envelope = new Envelope();
        envelope.messages = new ArrayList<>(List.of(message));
        processor.connection.handleMessage(envelope);
    }

    private static UpdateOrderStatusMessage status(OrderStage stage) {
        UpdateOrderStatusMessage message = new UpdateOrderStatusMessage();
        message.orderId = ORDER;
        message.orderStatus = stage;
        return message;
    }

    @Test
    public void assignedOrderMovesThroughItsStagesAndIsUnassigned() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        ViewModelStreams streams = (ViewModelStreams) processor.injector.component.createBinder().t;
        TestObserver<Object> orderEvents = new TestObserver<>();
        streams.settings.orderEvents.subscribe(orderEvents);

        Order2 update = new Order2();
        update.order = new OrderMessage();
        update.order.orderId = ORDER;
        update.order.orderStatus = OrderStage.ASSIGNED;
        receive(processor, update);
        assertSame(update, streams.model.controller.get(ORDER));

        for (OrderStage stage : new OrderStage[]{OrderStage.ARRIVED, OrderStage.STARTED,
                OrderStage.TRANSFERRING, OrderStage.FINISHED_PAID}) {
            receive(processor, status(stage));
            assertEquals(stage, streams.model.controller.get(ORDER).order.orderStatus);
        }
        // A status for an order the session doesn't hold changes nothing.
        UpdateOrderStatusMessage other = status(OrderStage.CANCELLED_BY_DRIVER);
        other.orderId = new Identifier(1L, 1L);
        receive(processor, other);
        assertEquals(1, streams.model.controller.size());

        ApiDisposeObject dispose = new ApiDisposeObject();
        dispose.type = ObjectType.ORDER;
        dispose.objectId = ORDER;
        dispose.reason = 2;
        receive(processor, dispose);
        orderEvents.assertValue(new PairedList(ORDER, OrderChangeReason.UNASSIGNED_BY_DISPATCHER));
    }

    @Test
    public void anOfferIsStoredUntilTheServerDisposesItWithItsOutcome() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        OfferRepository offers = (OfferRepository) processor.injector.component.planSourceProvider.get();
        MessageCollection store = (MessageCollection) offers.dataSource.store;
        TestObserver<Object> disposed = new TestObserver<>();
        store.disposals.subscribe(disposed);

        UpdateOfferDriverMessage offer = new UpdateOfferDriverMessage();
        offer.offerId = new Identifier(3L, 4L);
        offer.orderId = ORDER;
        receive(processor, offer);
        OfferBooking booking = (OfferBooking) store.find(offer.offerId);
        assertSame(offer, booking.payload);

        ApiDisposeObject won = new ApiDisposeObject();
        won.type = ObjectType.OFFER;
        won.objectId = offer.offerId;
        won.reason = 1;
        receive(processor, won);
        assertEquals(OfferOutcome.OFFER_WIN, booking.pendingAction);
        assertNull(store.find(offer.offerId));
        disposed.assertValue(booking);
    }
}
