/*
 * Checks AndroidNotificationService under Robolectric. createRequest posts a push as a system
 * notification under the push's tag and returns an entry whose Meta pairs that tag with the push's
 * extras. getNotifications lists what was posted. Once the POST_NOTIFICATIONS permission is
 * denied, createRequest returns null and posts nothing. The permission is granted before the first
 * createRequest so that the first two posts go through.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;

import com.lanviren.taxi.driver.DriverApp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import notifications.PushNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pushes go to the instant-booking channel, carry their data, and are read back by tag. */
@RunWith(RobolectricTestRunner.class)
public class AndroidNotificationServiceTest {
    /**
     * Builds a push with a fixed title and body, so the ticker text can be checked as the two
     * joined by a space, "New offer 2 km away". Only the tag and extras vary between calls.
     */
    private PushNotification<String, String, Map<String, String>, String> push(String tag, Map<String, String> data) {
        PushNotification<String, String, Map<String, String>, String> push = new PushNotification<>();
        push.title = "New offer";
        push.body = "2 km away";
        push.extras = data;
        push.tag = tag;
        return push;
    }

    @Test
    public void postedPushIsListedWithItsTagAndDataUntilPermissionIsMissing() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        AndroidNotificationService service = new AndroidNotificationService(app);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        Map<String, String> data = new HashMap<>();
        data.put("order_id", "42");
        NotificationEntry entry = service.createRequest(push("offer-42", data));
        assertEquals(new Meta("offer-42", data), entry.getMeta());
        service.createRequest(push("offer-7", new HashMap<>()));

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The notification is looked up by its tag and id 0, which is where the service put the
        // push tagged offer-42.
        Notification posted = shadowOf(manager).getNotification("offer-42", 0);
        assertEquals("asap_booking_channel", posted.getChannelId());
        assertEquals("New offer 2 km away", posted.tickerText.toString());

        // Both posts count: two distinct tags give two entries. Keying them by tag below keeps the
        // checks independent of list order.
        List<NotificationEntry> listed = service.getNotifications();
        assertEquals(2, listed.size());
        Map<String, Meta> byTag = new HashMap<>();
        for (NotificationEntry e : listed) byTag.put(e.getMeta().getTag(), e.getMeta());
        assertEquals(data, byTag.get("offer-42").getData());
        // The push posted with an empty extras map comes back with an empty data map; Map equality
        // makes it equal to Map.of().
        assertEquals(Map.of(), byTag.get("offer-7").getData());

        // With the permission denied, createRequest yields null and the listing stays at two, so
        // the third push was not posted.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertNull(service.createRequest(push("offer-9", data)));
        assertEquals(2, service.getNotifications().size());
    }
}
