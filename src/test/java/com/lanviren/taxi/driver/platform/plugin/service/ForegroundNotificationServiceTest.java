/*
 * Robolectric tests of ForegroundNotificationService, driven through the app itself. A TestServer
 * pushes driver-status and order messages into the app's RideProcessor, and the main looper is
 * advanced so the app can react. The tests then inspect the recorded start intent, the service's
 * foreground notification, its wake lock and its registration with the driver component. The first
 * test follows one service from online to offline. The second reads only the title and text extras
 * of each start intent as an order comes and goes. The third creates the service with no intent
 * and calls onStartCommand with a null intent, as a system restart would.
 */
package com.lanviren.taxi.driver.platform.plugin.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;

import app.api.ApiDisposeObject;
import app.api.DriverStatus;
import app.api.Order2;
import app.api.OrderDetails;
import app.api.OrderLog;
import app.api.OrderMessage;
import app.api.ObjectType;
import app.api.OrderStage;
import app.api.UpdateMyStatusMessage;
import app.comm.TestServer;
import app.model3.Identifier;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.DriverLauncherActivity;
import com.movi.taxi.partner.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class ForegroundNotificationServiceTest {

    @Test
    public void goingOnlineStartsTheServiceWithItsStatusNotificationAndGoingOfflineStopsIt() {
        // The driver goes online: the server reports the driver's status (601) on the processor's
        // session, which DriverApp's ForegroundNotificationManager follows (on SDK 34+ only with
        // the location permission); the manager starts the service a second later.
        Application app = RuntimeEnvironment.getApplication();
        // Granted before any status is pushed, so the start described below is not held back by
        // the location permission check on newer SDKs.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The cast only works because the test application is DriverApp; with any other
        // application class it throws ClassCastException.
        RideProcessor processor = ((DriverApp) app).rideProcessor();
        TestServer server = new TestServer(processor);
        server.push(status(DriverStatus.ONLINE));
        // idleFor runs queued tasks while moving the clock ahead one second, which covers the
        // manager's one-second delay. A plain idle() would leave the delayed start unrun.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // getNextStartedService removes and returns the oldest recorded start, so each call reads
        // the next start in order. It returns null if nothing was started, and the next line then
        // fails.
        Intent started = shadowOf(app).getNextStartedService();
        // Resolving the recorded intent checks that the manifest declares the service, not just
        // that something asked to start it.
        assertNotNull(app.getPackageManager().resolveService(started, 0));

        // The controller is built from the recorded intent but only created here, so the effects
        // of onCreate are checked before any start command runs.
        ServiceController<ForegroundNotificationService> controller =
                Robolectric.buildService(ForegroundNotificationService.class, started).create();
        ForegroundNotificationService service = controller.get();
        // runningInstance is a static field. It is expected to point at this instance once created
        // and to be null again after the driver goes offline.
        assertSame(service, ForegroundNotificationService.runningInstance);
        // getLatestWakeLock returns the most recent wake lock created in the process; the test
        // takes it to be the one the service acquired in onCreate.
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(wakeLock.isHeld());

        // Flags 0 and start id 1. The foreground notification is read only after this call.
        controller.startCommand(0, 1);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("channel_status_change", notification.getChannelId());
        assertEquals(app.getString(R.string.Notification_Title_WaitingForOrders), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(app.getString(R.string.Notification_Message_WaitingForOrders), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("navigation", notification.category);
        // Bit test on flags: FLAG_ONGOING_EVENT keeps the user from swiping the notification away.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // getSavedIntent gives back the Intent the PendingIntent was made from, so the check
        // covers where a tap leads, not only that a content intent exists.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DriverLauncherActivity.class.getName(), opens.getComponent().getClassName());

        // Registration is posted to the main looper from onCreate.
        shadowOf(Looper.getMainLooper()).idle();
        DriverApp driverApp = DriverApp.fromContext(service);
        assertTrue(driverApp.getDriverComponent().getServices().contains(service));

        // Offline (with no pre-booked orders to keep) stops it.
        server.push(status(DriverStatus.OFFLINE));
        // A plain idle is enough here; no one-second wait is needed for the stop, unlike the
        // start.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(ForegroundNotificationService.runningInstance);
        // Robolectric does not destroy a service that stopped itself, so onDestroy is driven by
        // hand before the wake lock and registration are checked.
        controller.destroy();
        assertFalse(wakeLock.isHeld());
        assertFalse(driverApp.getDriverComponent().getServices().contains(service));
    }

    @Test
    public void aBusyDriverIsShownOnTheOrderWhileAnOrderIsUnderWayAndBusyOnceItIsDisposedOf() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TestServer server = new TestServer(((DriverApp) app).rideProcessor());
        // Each push is followed by one second of idling so the manager's delayed start with new
        // extras has run. Only the extras of the start intents are read; no service is created in
        // this test.
        server.push(status(DriverStatus.BUSY));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(app.getString(R.string.Notification_Title_Busy),
                shadowOf(app).getNextStartedService().getStringExtra("notificationTitle"));

        // The server's order update (403) for an order under way.
        Order2 update = new Order2();
        update.order = new OrderMessage();
        // The same Identifier is reused by the dispose message below, so that message names this
        // very order.
        update.order.orderId = new Identifier(7L, 9L);
        update.order.orderStatus = OrderStage.TRANSFERRING;
        // Log and details are set to empty objects rather than left null.
        update.order.orderLog = new OrderLog();
        update.order.orderDetails = new OrderDetails();
        server.push(update);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(app.getString(R.string.Notification_Title_OnOrder), started.getStringExtra("notificationTitle"));
        assertEquals(app.getString(R.string.Notification_Message_OnOrder), started.getStringExtra("notificationText"));

        // The server disposes of the order: it leaves the session's bookings (ViewDelegate.getSettings).
        ApiDisposeObject dispose = new ApiDisposeObject();
        dispose.type = ObjectType.ORDER;
        dispose.objectId = update.order.orderId;
        server.push(dispose);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(app.getString(R.string.Notification_Title_Busy),
                shadowOf(app).getNextStartedService().getStringExtra("notificationTitle"));
    }

    /**
     * Builds a status message with only its status field set.
     */
    private static UpdateMyStatusMessage status(DriverStatus status) {
        UpdateMyStatusMessage message = new UpdateMyStatusMessage();
        message.status = status;
        return message;
    }

    @Test
    public void systemRestartWithNullIntentKeepsConnectingNotification() {
        // Built without an intent and without any pushed status, unlike the tests above.
        ForegroundNotificationService service =
                Robolectric.buildService(ForegroundNotificationService.class).create().get();
        // A null intent is what the system passes when it restarts a sticky service; START_STICKY
        // asks to be restarted again if the process is killed.
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(service.getString(R.string.Launcher_Connecting),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // icon is the notification's small-icon resource id, compared against the drawable's id.
        assertEquals(R.drawable.ic_notification_normal, notification.icon);
    }
}
