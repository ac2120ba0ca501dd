package com.lanviren.taxi.driver.platform.plugin.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;

import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.DriverLauncherActivity;
import com.movi.taxi.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class ForegroundNotificationServiceTest {

    /** The intent ForegroundNotificationManager starts the service with. */
    private static Intent statusIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), ForegroundNotificationService.class)
                .putExtra("notificationTitle", "Waiting for orders")
                .putExtra("notificationText", "You are online")
                .putExtra("notificationIconId", R.drawable.ic_notification_normal);
    }

    @Test
    public void startsInForegroundWithStatusNotificationAndStopsCleanly() {
        // Started as the manager's delayed start task (RunnableTask mode 4) starts it.
        Context app = RuntimeEnvironment.getApplication();
        app.startForegroundService(statusIntent());
        Intent started = shadowOf((Application) app).getNextStartedService();
        assertNotNull(app.getPackageManager().resolveService(started, 0));

        ServiceController<ForegroundNotificationService> controller =
                Robolectric.buildService(ForegroundNotificationService.class, started).create();
        ForegroundNotificationService service = controller.get();
        assertSame(service, ForegroundNotificationService.runningInstance);
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(wakeLock.isHeld());

        controller.startCommand(0, 1);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("channel_status_change", notification.getChannelId());
        assertEquals("Waiting for orders", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("You are online", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("navigation", notification.category);
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DriverLauncherActivity.class.getName(), opens.getComponent().getClassName());

        // Registration is posted to the main looper from onCreate.
        shadowOf(Looper.getMainLooper()).idle();
        DriverApp driverApp = DriverApp.fromContext(service);
        assertTrue(driverApp.getDriverComponent().getServices().contains(service));

        controller.destroy();
        assertFalse(wakeLock.isHeld());
        assertFalse(driverApp.getDriverComponent().getServices().contains(service));
    }

    @Test
    public void systemRestartWithNullIntentKeepsConnectingNotification() {
        ForegroundNotificationService service =
                Robolectric.buildService(ForegroundNotificationService.class).create().get();
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(service.getString(R.string.Launcher_Connecting),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.ic_notification_normal, notification.icon);
    }
}
