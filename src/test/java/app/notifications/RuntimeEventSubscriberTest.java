/*
 * Checks the runtime events the app sends for orders pushed by the scripted server, after idling
 * the main looper and reading back what the app sent. An ASSIGNED order that carries a boarding
 * event sends nothing. A TRANSFERRING one sends APP_RESTORED_DETECTED. Turning the GPS provider
 * off during that ride then sends GPS_TURN_OFF for the same order.
 */
package app.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import app.api.LocationEvent;
import app.api.Order2;
import app.api.OrderDetails;
import app.api.OrderEvent;
import app.api.OrderLog;
import app.api.OrderMessage;
import app.api.OrderRuntimeEventMessage;
import app.api.OrderStage;
import app.comm.TestServer;
import app.model3.Envelope;
import app.model3.Identifier;

import com.lanviren.taxi.driver.DriverApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A ride that was already under way before the app started (the passenger boarded ten minutes ago)
 * is reported to the server as the app restored during it (DriverApp's processor plugin
 * RuntimeEventSubscriber, over the session's orders); an order not under way is not.
 */
@RunWith(RobolectricTestRunner.class)
public class RuntimeEventSubscriberTest {

    /**
     * Builds an order update whose current stage is the given one and whose log holds one
     * TRANSFERRING event at boardedAt. Stage and log event are set independently, so an order that
     * is only ASSIGNED can still carry a boarding event.
     */
    private static Order2 order(long id, OrderStage stage, long boardedAt) {
        Order2 update = new Order2();
        update.order = new OrderMessage();
        update.order.orderId = new Identifier(id, id);
        update.order.orderStatus = stage;
        update.order.orderLog = new OrderLog();
        OrderEvent boarded = new OrderEvent();
        boarded.status = OrderStage.TRANSFERRING;
        boarded.timestamp = boardedAt;
        update.order.orderLog.events = new ArrayList<>(List.of(boarded));
        update.order.orderDetails = new OrderDetails();
        return update;
    }

    /**
     * Collects runtime event messages from every envelope the app sent. Only each envelope's first
     * message is examined, so a runtime event placed later in an envelope is not counted.
     */
    private static List<OrderRuntimeEventMessage> runtimeEvents(TestServer server) {
        List<OrderRuntimeEventMessage> events = new ArrayList<>();
        for (Envelope envelope : server.sent) {
            if (envelope.messages.get(0) instanceof OrderRuntimeEventMessage) {
                events.add((OrderRuntimeEventMessage) envelope.messages.get(0));
            }
        }
        return events;
    }

    @Test
    public void aRideUnderWayBeforeTheAppStartedIsReportedAsRestored() {
        TestServer server = new TestServer(((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor());
        // 600_000 ms is ten minutes, so the boarding time lies well before this test started the
        // app.
        long tenMinutesAgo = System.currentTimeMillis() - 600_000L;

        server.push(order(3L, OrderStage.ASSIGNED, tenMinutesAgo));
        shadowOf(Looper.getMainLooper()).idle();
        // Only the order's current stage decides: the ASSIGNED order has the same boarding event,
        // yet nothing is reported.
        assertTrue(runtimeEvents(server).isEmpty());

        server.push(order(5L, OrderStage.TRANSFERRING, tenMinutesAgo));
        shadowOf(Looper.getMainLooper()).idle();
        List<OrderRuntimeEventMessage> events = runtimeEvents(server);
        assertEquals(new Identifier(5L, 5L), events.get(0).orderId);
        assertEquals(LocationEvent.APP_RESTORED_DETECTED, events.get(0).event);
    }

    /** The GPS turned off during a ride reaches the server as the ride's runtime event (the monitor's provider change). */
    @Test
    public void theGpsTurnedOffDuringARideIsReported() {
        TestServer server = new TestServer(((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor());
        server.push(order(5L, OrderStage.TRANSFERRING, System.currentTimeMillis() - 600_000L));
        shadowOf(Looper.getMainLooper()).idle();
        // Counts the events sent so far, including the APP_RESTORED_DETECTED from the push above,
        // so the GPS event is expected at index before.
        int before = runtimeEvents(server).size();

        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Disabling the GPS provider on the shadow location manager causes the provider change,
        // which must add exactly one event, for order 5.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(Looper.getMainLooper()).idle();
        List<OrderRuntimeEventMessage> events = runtimeEvents(server);
        assertEquals(before + 1, events.size());
        assertEquals(new Identifier(5L, 5L), events.get(before).orderId);
        assertEquals(LocationEvent.GPS_TURN_OFF, events.get(before).event);
    }
}
