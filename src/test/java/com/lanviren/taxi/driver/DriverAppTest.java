/*
 * Checks the notification channels the app has registered by the time a test runs, Robolectric
 * having created the application before it. It checks all six channel ids, then the name,
 * importance and sound of the instant-booking channel, the sound of the default one and the
 * importance of the status-change one.
 */
package com.lanviren.taxi.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.provider.Settings;

import com.movi.taxi.partner.R;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DriverAppTest {
    @Test
    public void onCreateRegistersNotificationChannels() {
        // Robolectric must have built the app's own application class, or the channels below would
        // not be the app's.
        assertTrue(RuntimeEnvironment.getApplication() instanceof DriverApp);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Ids are sorted so the comparison does not depend on the order of registration.
        List<String> ids = manager.getNotificationChannels().stream()
                .map(NotificationChannel::getId).sorted().collect(Collectors.toList());
        assertEquals(Arrays.asList("asap_booking_channel", "channel_default", "channel_default_custom_sound",
                "channel_notification_center", "channel_status_change", "pre_booking_channel"), ids);

        NotificationChannel instant = manager.getNotificationChannel("asap_booking_channel");
        assertEquals("Instant bookings", instant.getName());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, instant.getImportance());
        // The sound URI is built from the package name and the numeric raw resource id of
        // asap_booking, not from a file name.
        assertEquals("android.resource://com.movi.taxi.partner/" + R.raw.asap_booking, instant.getSound().toString());
        // The default channel keeps the system's default notification sound.
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, manager.getNotificationChannel("channel_default").getSound());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT,
                manager.getNotificationChannel("channel_status_change").getImportance());
    }
}
