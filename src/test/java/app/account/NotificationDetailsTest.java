package app.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.api.ClientUpdateNotificationAction;
import app.api.ReadState;
import app.comm.TestServer;
import app.model3.Identifier;
import app.notification.NotificationItem;
import app.ride.processor.RideProcessor;
import app.providers.ToggleScreenSupplier;

import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity;
import com.lanviren.taxi.driver.DriverApp;
import com.movi.taxi.partner.R;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An unread notification opened from the centre is shown on its screen and marked read on the server. */
@RunWith(RobolectricTestRunner.class)
public class NotificationDetailsTest {

    @Test
    public void openedUnreadNotificationIsShownAndMarkedRead() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        TestServer server = new TestServer(processor);
        NotificationItem item = new NotificationItem(new Identifier(0L, 9L), 100L, "Bonus week", "Double points", null,
                "https://partner.example/bonus", "Details", false);

        // As the notification centre opens an entry (NotificationPresenter: ToggleScreenSupplier kind 1).
        CardsPresenter presenter = (CardsPresenter) new ToggleScreenSupplier(
                processor.injector.accountComponent.dataProvider.getCameraControl(), item, 1).get();
        presenter.subscribeLifecycle();
        shadowOf(Looper.getMainLooper()).idle();

        ClientUpdateNotificationAction action = server.last(ClientUpdateNotificationAction.class);
        assertEquals(item.id, action.notificationId);
        assertEquals(ReadState.READ, action.actionType);
        NotificationDetailsActivity activity = Robolectric.buildActivity(NotificationDetailsActivity.class).create().get();
        presenter.flow.handler.setValue(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bonus week", ((TextView) activity.findViewById(R.id.notification_details_title)).getText().toString());
        assertEquals("Double points", ((TextView) activity.findViewById(R.id.notification_details_message)).getText().toString());
        TextView button = activity.findViewById(R.id.notification_details_action_button);
        assertEquals("Details", button.getText().toString());
        assertEquals(View.VISIBLE, button.getVisibility());
    }
}
