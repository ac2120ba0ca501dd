package app.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.ClientNotificationsRequest;
import app.api.ClientUpdateNotificationAction;
import app.api.ReadState;
import app.comm.TestServer;
import app.events.HelpEvent;
import app.events.NotificationListEvent;
import app.model3.Identifier;
import app.ride.processor.RideProcessor;
import app.providers.ScreenSupplier;

import com.lanviren.taxi.driver.DriverApp;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notification centre asks for its first page on open; a swiped-away entry is archived on the server. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCentreTest {

    @Test
    public void opensWithFirstPageAndArchivesDeletedEntry() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        TestServer server = new TestServer(processor);
        // As the side menu opens the centre (SideMenuPresenter: ScreenSupplier kind 0).
        NotificationPresenter presenter = (NotificationPresenter) new ScreenSupplier(
                processor.injector.accountComponent.dataProvider.getCameraControl(), 0).get();
        presenter.subscribeLifecycle();
        shadowOf(Looper.getMainLooper()).idle();
        ClientNotificationsRequest page = server.last(ClientNotificationsRequest.class);
        assertEquals(Integer.valueOf(0), page.offset);

        Identifier id = new Identifier(0L, 5L);
        presenter.onEvent(new HelpEvent(NotificationListEvent.DELETE_NOTIFICATION, id));
        shadowOf(Looper.getMainLooper()).idle();
        ClientUpdateNotificationAction archive = server.last(ClientUpdateNotificationAction.class);
        assertEquals(id, archive.notificationId);
        assertEquals(ReadState.ARCHIVE, archive.actionType);
    }
}
