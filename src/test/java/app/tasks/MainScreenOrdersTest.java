/*
 * Feeds server messages straight to the ride processor's connection handler and checks the balance
 * interactor's repository turns an order into one OrderBooking. Both observers subscribe before
 * any message arrives, so they capture the first emissions. A later status update for the same
 * order id changes that booking in place and emits it again.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.api.Order2;
import app.api.OrderMessage;
import app.api.OrderStage;
import app.api.UpdateOrderStatusMessage;
import app.booking3.OrderBooking;
import app.driver.OfferPredicates;
import app.model3.Envelope;
import app.model3.Identifier;
import app.ride.processor.RideProcessor;
import balance.BalanceInteractor;
import com.lanviren.taxi.driver.DriverApp;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.ArrayList;
import java.util.List;
import message.Message2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import repository.BalanceRepository;

/**
 * The main screen's order source (the graph's balanceInteractor(), whose repository DriverMainPresenter
 * and its state router read) follows the orders the server sends.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenOrdersTest {
    /**
     * Both messages carry this id, so the status update matches the booking made from the first
     * order.
     */
    private static final Identifier ORDER = new Identifier(5L, 6L);

    /**
     * Wraps one message in an envelope and hands it to the handler as if it had arrived on the
     * socket, with no network in between.
     */
    private static void receive(RideProcessor processor, Message2 message) {
        Envelope envelope = new Envelope();
        envelope.messages = new ArrayList<>(List.of(message));
        processor.connectionHandler.onEnvelope(envelope);
    }

    @Test
    public void theServersOrderReachesTheMainScreenAsOneBooking() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        BalanceInteractor balance = processor.injector.component.balanceInteractor();
        BalanceRepository orders = (BalanceRepository) balance.getRepository();
        // DriverMainPresenter's first step towards its state router's active order.
        TestObserver<Object> candidates = new TestObserver<>();
        orders.balanceUpdates().q(new OfferPredicates(12)).subscribe(candidates);
        TestObserver<Object> changes = new TestObserver<>();
        balance.debtUpdates().subscribe(changes);

        Order2 update = new Order2();
        update.order = new OrderMessage();
        update.order.orderId = ORDER;
        update.order.orderStatus = OrderStage.ASSIGNED;
        receive(processor, update);
        // The first change is the booking, and assertSame shows it holds the received Order2
        // itself, not a copy.
        OrderBooking booking = (OrderBooking) changes.values().get(0);
        assertSame(update, booking.payload);
        assertEquals(List.of(booking), candidates.values().get(0));
        // The repository's current state holds the same single booking that the filtered stream
        // emitted.
        assertEquals(List.of(booking), orders.getState().getLimit().current());

        UpdateOrderStatusMessage started = new UpdateOrderStatusMessage();
        started.orderId = ORDER;
        started.orderStatus = OrderStage.STARTED;
        receive(processor, started);
        // The second emission is the same instance, now carrying the STARTED stage, so no new
        // booking is created.
        changes.assertValues(booking, booking);
        assertEquals(OrderStage.STARTED, booking.getStatus());
    }
}
