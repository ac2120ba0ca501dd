package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import app.api.Acceptance;
import app.api.ApiDisposeObject;
import app.api.ObjectType;
import app.api.Order2;
import app.api.OrderDetails;
import app.api.OrderLog;
import app.api.OrderMessage;
import app.api.OrderStage;
import app.api.UpdateOfferDriverMessage;
import app.comm.TestServer;
import app.model3.Identifier;

import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.DriverLauncherActivity;
import com.lanviren.taxi.driver.platform.service.DriverFirebaseCloudMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An offer the server sends to the driver brings the app to the front (DriverApp's processor
 * plugin NotificationFeature 1, over the offer store's updates); one the driver already answered
 * does not. An offer the server takes away, or an order no longer open, withdraws its push
 * (NotificationFeature 0, over the offers the store disposes of and the session's orders).
 */
@RunWith(RobolectricTestRunner.class)
public class OfferArrivalTest {

    private static UpdateOfferDriverMessage offer(long id, Acceptance driverAcceptance) {
        UpdateOfferDriverMessage offer = new UpdateOfferDriverMessage();
        offer.offerId = new Identifier(id, id);
        offer.orderId = new Identifier(id, id + 1);
        offer.passengerAcceptance = Acceptance.ACCEPTED;
        offer.driverAcceptance = driverAcceptance;
        return offer;
    }

    @Test
    public void anOfferTheDriverRejectedElsewhereWithdrawsItsPush() {
        Application app = RuntimeEnvironment.getApplication();
        TestServer server = new TestServer(((DriverApp) app).rideProcessor());
        UpdateOfferDriverMessage offer = offer(3L, Acceptance.ACCEPTED);
        server.push(offer);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        push(offer.offerId);
        assertNotNull(shadowOf(manager).getNotification(offer.offerId.toString(), 0));

        // The server disposes of the offer: the driver rejected it (reason 4).
        ApiDisposeObject gone = new ApiDisposeObject();
        gone.type = ObjectType.OFFER;
        gone.objectId = offer.offerId;
        gone.reason = 4;
        server.push(gone);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(manager).getNotification(offer.offerId.toString(), 0));
    }

    @Test
    public void anOrderTakenOutOfTheSearchWithdrawsItsPush() {
        Application app = RuntimeEnvironment.getApplication();
        TestServer server = new TestServer(((DriverApp) app).rideProcessor());
        Identifier id = new Identifier(8L, 8L);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        push(id);
        assertNotNull(shadowOf(manager).getNotification(id.toString(), 0));

        // The server's order update (403): the order is assigned, no longer searching.
        Order2 update = new Order2();
        update.order = new OrderMessage();
        update.order.orderId = id;
        update.order.orderStatus = OrderStage.ASSIGNED;
        update.order.orderLog = new OrderLog();
        update.order.orderDetails = new OrderDetails();
        server.push(update);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(manager).getNotification(id.toString(), 0));
    }

    /** The push for an offer or order, as Firebase hands it to the app's messaging service. */
    private static void push(Identifier id) {
        Robolectric.buildService(DriverFirebaseCloudMessagingService.class).create().get()
                .handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m" + id)
                        .putExtra("message", "New order").putExtra("orderId", id.toString()));
    }

    @Test
    public void anOpenOfferOpensTheLauncherAndAnAnsweredOneDoesNot() {
        Application app = RuntimeEnvironment.getApplication();
        TestServer server = new TestServer(((DriverApp) app).rideProcessor());

        server.push(offer(3L, Acceptance.ACCEPTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        server.push(offer(5L, Acceptance.NONE));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DriverLauncherActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, started.getAction());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
