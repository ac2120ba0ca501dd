/*
 * Robolectric tests of DriverFirebaseCloudMessagingService, fed the raw intents Firebase
 * Messaging's receiver would hand it through direct handleIntent calls. A push carrying gcm.n.*
 * notification extras is shown on the default channel, unless NotificationChannels.channelFactory
 * holds a consumer, which then takes the push instead. A data push with title, message, sound and
 * notificationId lands on the notification-centre channel with a deep link to that notification. A
 * new token given to onNewToken ends up as the processor session's pendingText. channelFactory is
 * static and shared by every test, so it is cleared around each one.
 */
package com.lanviren.taxi.driver.platform.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import app.notification.ExternalMeta;
import app.notification.NotificationChannels;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.DriverLauncherActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class DriverFirebaseCloudMessagingServiceTest {

    /** A notification push as Firebase Messaging's receiver hands it to the messaging service. */
    private static Intent push(String messageId) {
        // gcm.n.e marks the extras as a notification message. gcm.n.tag becomes the posted
        // notification's tag, read back below, while push_tag travels as plain data.
        return new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", messageId)
                .putExtra("gcm.n.e", "1")
                .putExtra("gcm.n.title", "New order")
                .putExtra("gcm.n.body", "Pickup in 5 minutes")
                .putExtra("gcm.n.tag", "order")
                .putExtra("push_tag", "new_order");
    }

    /**
     * A fresh, created service on each call, so no test reuses another's instance.
     */
    private static DriverFirebaseCloudMessagingService service() {
        return Robolectric.buildService(DriverFirebaseCloudMessagingService.class).create().get();
    }

    /**
     * Runs both before and after each test: a consumer left in the static field would swallow the
     * next test's push.
     */
    @Before
    @After
    public void clearConsumer() {
        NotificationChannels.channelFactory = null;
    }

    @Test
    public void pushIsShownOnDefaultChannelAndOpensTheApp() {
        // Firebase Messaging finds the app's messaging service by this action in the app's package.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Checks that the manifest declares the service for the MESSAGING_EVENT action, which is
        // how Firebase Messaging finds it.
        assertEquals(DriverFirebaseCloudMessagingService.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveService(event, 0).serviceInfo.name);

        service().handleIntent(push("m1"));

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        ShadowNotificationManager shadow = shadowOf(manager);
        // Looked up by tag "order", taken from gcm.n.tag, and id 0. getNotification returns null
        // if no notification with that pair was posted, and the next line then fails.
        Notification notification = shadow.getNotification("order", 0);
        assertEquals("channel_default", notification.getChannelId());
        assertEquals("New order", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Pickup in 5 minutes", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DriverLauncherActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void registeredConsumerTakesThePushInsteadOfTheDefaultHandler() {
        List<Object> taken = new ArrayList<>();
        Consumer<Object> consumer = taken::add;
        // A consumer installed here diverts the push: it receives one ExternalMeta, and nothing is
        // posted to the notification manager.
        NotificationChannels.channelFactory = consumer;

        service().handleIntent(push("m2"));

        assertEquals(1, taken.size());
        ExternalMeta meta = (ExternalMeta) taken.get(0);
        assertEquals("New order", meta.getTitle());
        assertEquals("new_order", meta.getData().get("push_tag"));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Zero posted notifications shows the default handler did not also run.
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void dataPushOnTheNotificationCentreSoundLinksToThatNotification() {
        // The app's start builds the processor, whose StatsFeature takes the app's
        // NotificationController; its consumer hands the push to NotificationDispatcher.show.
        ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        // No gcm.n.e extra here, so this is a data message; its "notificationId" value n7 is
        // expected back in the deep link's query.
        service().handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "m3")
                .putExtra("title", "Your documents")
                .putExtra("message", "Were approved")
                .putExtra("sound", "app_notification.aac")
                .putExtra("notificationId", "n7"));

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // get(0) takes the first posted notification; with none posted it throws.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("channel_notification_center", notification.getChannelId());
        assertEquals("Were approved", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DriverLauncherActivity.class.getName(), opens.getComponent().getClassName());
        // The target activity is reached through query parameters on the intent's data URI: one
        // names the navigation type, the next carries the notification id.
        assertEquals("NAVIGATE_TO_NOTIFICATION_CENTER_TYPE", opens.getData().getQueryParameter("NAVIGATION_INFO_TYPE"));
        assertEquals("n7", opens.getData().getQueryParameter("NAVIGATE_TO_NOTIFICATION_CENTER_NOTIFICATION_ID_KEY"));
    }

    @Test
    public void newTokenReachesTheDriverSession() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();

        service().onNewToken("token-2");
        // The token is checked only after idling, because handing it to the session is posted to
        // the main looper rather than done inside onNewToken.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("token-2", processor.session.pendingText);
    }
}
