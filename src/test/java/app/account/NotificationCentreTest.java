/*
 * Drives the notification presenter through a test server bound to the app's ride processor, and
 * checks what the presenter sends and what it lists. Each test builds the presenter, subscribes it
 * and drains the main looper. It then either feeds the presenter a delete event and reads the last
 * archive action the server recorded, or pushes a notification message and reads the items bound
 * to the screen's list.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.ClientNotificationsRequest;
import app.api.ClientUpdateNotificationAction;
import app.api.NotificationMessage;
import app.api.ReadState;
import app.comm.TestServer;
import app.connectivity.ScreenController;
import app.databinding.NotificationsBinding;
import app.events.HelpEvent;
import app.events.NotificationListEvent;
import app.model3.Identifier;
import app.notification.NotificationItem;
import app.ride.processor.RideProcessor;
import app.providers.ScreenSupplier;

import com.lanviren.taxi.driver.DriverApp;



import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The notification centre asks for its first page on open; a swiped-away entry is archived on the
 * server; a notification the server pushes joins the list.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationCentreTest {

    /**
     * JUnit 4 builds a new instance for each test method, so each test gets its own processor
     * lookup and its own server wrapping that processor.
     */
    private final RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
    private final TestServer server = new TestServer(processor);

    /** The centre opened as the side menu opens it (SideMenuPresenter: ScreenSupplier kind 0). */
    private NotificationPresenter open() {
        NotificationPresenter presenter = (NotificationPresenter) new ScreenSupplier(
                processor.injector.accountComponent.dataProvider.getCameraControl(), 0).get();
        // Subscribing starts the presenter's work; the looper idle after it runs what was posted,
        // so the first page request is recorded before the caller reads the server.
        presenter.subscribeLifecycle();
        shadowOf(Looper.getMainLooper()).idle();
        return presenter;
    }

    @Test
    public void opensWithFirstPageAndArchivesDeletedEntry() {
        NotificationPresenter presenter = open();
        ClientNotificationsRequest page = server.last(ClientNotificationsRequest.class);
        // A boxed 0 is compared so that assertEquals(Object, Object) matches the offset by equals;
        // offset 0 is the first page.
        assertEquals(Integer.valueOf(0), page.offset);

        Identifier id = new Identifier(0L, 5L);
        // The delete event carries the id, and the archive action read after the idle must carry
        // the same id with ARCHIVE as its action type.
        presenter.onEvent(new HelpEvent(NotificationListEvent.DELETE_NOTIFICATION, id));
        shadowOf(Looper.getMainLooper()).idle();
        ClientUpdateNotificationAction archive = server.last(ClientUpdateNotificationAction.class);
        assertEquals(id, archive.notificationId);
        assertEquals(ReadState.ARCHIVE, archive.actionType);
    }

    @Test
    public void pushedNotificationJoinsTheList() {
        NotificationPresenter presenter = open();

        NotificationMessage message = new NotificationMessage();
        message.notificationId = new Identifier(0L, 12L);
        // Any millisecond timestamp serves; no assertion reads it.
        message.createdAt = 1_700_000_000_000L;
        message.isNew = true;
        message.title = "New zone open";
        message.message = "Airport pickups start today";
        server.push(message);
        shadowOf(Looper.getMainLooper()).idle();

        // The list is reached by casting presenter.flow to ScreenController and its handler to
        // NotificationsBinding. The raw List forces a cast on each item. The first page request is
        // never answered, so the single item must be the pushed message.
        List shown = ((NotificationsBinding) ((ScreenController) presenter.flow).handler).stopFilter.items;
        assertEquals(1, shown.size());
        assertEquals("New zone open", ((NotificationItem) shown.get(0)).title);
    }
}
