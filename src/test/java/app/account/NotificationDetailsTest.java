/*
 * Opens the notification details screen for one item and checks both the read action sent to the
 * test server and the texts the screen shows. DeviceStart.openScreen is given the same two
 * suppliers the centre uses to open an entry, so no centre is built. The server is created before
 * the screen opens so that the request sent during opening is recorded.
 */
package app.account;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import app.api.ClientUpdateNotificationAction;
import app.api.ReadState;
import app.comm.TestServer;
import app.model3.Identifier;
import app.notification.NotificationItem;
import app.providers.ScreenRouter;
import app.providers.ToggleScreenSupplier;

import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity;
import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An unread notification opened from the centre is shown on its screen and marked read on the server. */
@RunWith(RobolectricTestRunner.class)
public class NotificationDetailsTest {

    @Test
    public void openedUnreadNotificationIsShownAndMarkedRead() {
        TestServer server = new TestServer(DeviceStart.start());
        // The title, message and action label given here are the strings the assertions below
        // expect on screen.
        NotificationItem item = new NotificationItem(new Identifier(0L, 9L), 100L, "Bonus week", "Double points", null,
                "https://partner.example/bonus", "Details", false);

        // As the notification centre opens an entry (NotificationPresenter: ToggleScreenSupplier kind 1, ScreenRouter 22).
        NotificationDetailsActivity activity = DeviceStart.openScreen(NotificationDetailsActivity.class,
                h -> new ToggleScreenSupplier(h, item, 1), h -> new ScreenRouter(h, 22));

        // No looper idle comes before this read, so the READ action must already be sent by the
        // time openScreen returns.
        ClientUpdateNotificationAction action = server.last(ClientUpdateNotificationAction.class);
        assertEquals(item.id, action.notificationId);
        assertEquals(ReadState.READ, action.actionType);
        assertEquals("Bonus week", ((TextView) activity.findViewById(R.id.notification_details_title)).getText().toString());
        assertEquals("Double points", ((TextView) activity.findViewById(R.id.notification_details_message)).getText().toString());
        TextView button = activity.findViewById(R.id.notification_details_action_button);
        assertEquals("Details", button.getText().toString());
        // The action button must be both labelled and visible for an item that carries an action
        // label.
        assertEquals(View.VISIBLE, button.getVisibility());
    }
}
