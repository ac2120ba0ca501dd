/*
 * Feeds the server's order and offer messages straight into the processor's connection handler and
 * checks the bookings they create and change. The static helpers build envelopes, status updates
 * and order updates for one fixed order id, and OrderDisposalTest, OrderTaximeterTest and
 * RideStageLocationTest reuse them. The tests follow an order through its stages, an open
 * on-the-way screen through the stage fragments it shows, and an offer from storage until a
 * disposal marks its outcome.
 */
package app.core3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.api.ApiDisposeObject;
import app.api.ObjectType;
import app.api.Order2;
import app.api.OrderChangeReason;
import app.api.OrderDetails;
import app.api.OrderEvent;
import app.api.OrderLog;
import app.api.OrderMessage;
import app.api.OrderStage;
import app.api.UpdateOfferDriverMessage;
import app.api.UpdateOrderStatusMessage;
import app.booking3.OfferBooking;
import app.booking3.OrderBooking;
import app.driver.ui.ArrivedFragment;
import app.driver.ui.DriverOnTheWayController;
import app.driver.ui.WaitTimerFragment;
import app.shell.ComponentContainer;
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
    /**
     * The one order id that every helper and every test here uses.
     */
    static final Identifier ORDER = new Identifier(7L, 9L);

    /**
     * Wraps the message alone in an envelope and calls onEnvelope directly, with no socket
     * involved.
     */
    static void receive(RideProcessor processor, Message2 message) {
        Envelope envelope = new Envelope();
        envelope.messages = new ArrayList<>(List.of(message));
        processor.connectionHandler.onEnvelope(envelope);
    }

    /**
     * The same stage is set on the message and on its event, and the event is stamped with the
     * current time.
     */
    static UpdateOrderStatusMessage status(OrderStage stage) {
        UpdateOrderStatusMessage message = new UpdateOrderStatusMessage();
        message.orderId = ORDER;
        message.orderStatus = stage;
        message.event = new OrderEvent();
        message.event.status = stage;
        message.event.timestamp = System.currentTimeMillis();
        return message;
    }

    /**
     * orderLog and orderDetails are set to empty objects rather than left null;
     * RideStageLocationTest fills the details' waypoints.
     */
    static Order2 update(OrderStage stage) {
        Order2 update = new Order2();
        update.order = new OrderMessage();
        update.order.orderId = ORDER;
        update.order.orderStatus = stage;
        update.order.orderLog = new OrderLog();
        update.order.orderDetails = new OrderDetails();
        return update;
    }

    static OrderBooking held(ViewModelStreams streams) {
        // Looks the order up by ORDER in the view model's controller; OrderDisposalTest relies on
        // it giving null once the order is gone.
        return (OrderBooking) streams.model.controller.find(ORDER);
    }

    @Test
    public void assignedOrderMovesThroughItsStagesAndIsUnassigned() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        ViewModelStreams streams = (ViewModelStreams) processor.injector.component.createBinder().t;
        TestObserver<Object> orderEvents = new TestObserver<>();
        streams.settings.orderEvents.subscribe(orderEvents);

        Order2 update = update(OrderStage.ASSIGNED);
        receive(processor, update);
        // The booking keeps the very Order2 object it was created from as its payload.
        assertSame(update, held(streams).payload);

        for (OrderStage stage : new OrderStage[]{OrderStage.ARRIVED, OrderStage.STARTED,
                OrderStage.TRANSFERRING}) {
            // Each status moves the held booking to that stage in turn: ARRIVED, then STARTED,
            // then TRANSFERRING.
            receive(processor, status(stage));
            assertEquals(stage, held(streams).getStatus());
        }
        // A status for an order the session doesn't hold changes nothing.
        UpdateOrderStatusMessage other = status(OrderStage.CANCELLED_BY_DRIVER);
        // An unknown id, (1, 1) instead of (7, 9).
        other.orderId = new Identifier(1L, 1L);
        receive(processor, other);
        // Only ORDER is held, so the count stays at 1.
        assertEquals(1, streams.model.controller.objects.size());

        ApiDisposeObject dispose = new ApiDisposeObject();
        dispose.type = ObjectType.ORDER;
        dispose.objectId = ORDER;
        // Reason 2 is expected to reach orderEvents as the pair of ORDER and
        // UNASSIGNED_BY_DISPATCHER.
        dispose.reason = 2;
        receive(processor, dispose);
        orderEvents.assertValue(new PairedList(ORDER, OrderChangeReason.UNASSIGNED_BY_DISPATCHER));
    }

    @Test
    public void anOpenOrderScreenShowsTheStageTheServerSends() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        ViewModelStreams streams = (ViewModelStreams) processor.injector.component.createBinder().t;
        receive(processor, update(OrderStage.ASSIGNED));
        DriverOnTheWayController screen = new DriverOnTheWayController((ComponentContainer) processor.host, held(streams));
        // The screen only follows the booking once subscribeLifecycle runs; before that it does
        // not see status changes.
        screen.subscribeLifecycle();
        assertEquals(OrderStage.ASSIGNED, screen.stageStatus);
        // The server can send any stage: STARTED shows ArrivedFragment, and a later ARRIVED
        // switches the screen to WaitTimerFragment.
        receive(processor, status(OrderStage.STARTED));
        assertTrue(screen.stage instanceof ArrivedFragment);
        receive(processor, status(OrderStage.ARRIVED));
        assertEquals(OrderStage.ARRIVED, screen.stageStatus);
        assertTrue(screen.stage instanceof WaitTimerFragment);
    }

    @Test
    public void anOfferIsStoredUntilTheServerDisposesItWithItsOutcome() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        UpdateOfferDriverMessage offer = new UpdateOfferDriverMessage();
        offer.offerId = new Identifier(3L, 4L);
        offer.orderId = ORDER;
        // Before any screen asks for the offer store: the processor's plugins started it.
        receive(processor, offer);
        // The offer store is fetched only after the offer has arrived, and it already holds that
        // offer.
        OfferRepository offers = (OfferRepository) processor.injector.component.planSourceProvider.get();
        MessageCollection store = (MessageCollection) offers.dataSource.store;
        TestObserver<Object> disposed = new TestObserver<>();
        // Subscribed before the disposal, so the single emission can be checked.
        store.disposals.subscribe(disposed);
        OfferBooking booking = (OfferBooking) store.find(offer.offerId);
        assertSame(offer, booking.payload);

        ApiDisposeObject won = new ApiDisposeObject();
        won.type = ObjectType.OFFER;
        won.objectId = offer.offerId;
        // Reason 1 on an offer becomes OFFER_WIN as the booking's pendingAction, and the offer is
        // removed from the store.
        won.reason = 1;
        receive(processor, won);
        assertEquals(OfferOutcome.OFFER_WIN, booking.pendingAction);
        assertNull(store.find(offer.offerId));
        disposed.assertValue(booking);
    }
}
