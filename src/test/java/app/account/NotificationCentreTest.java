package app.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.ClientNotificationsRequest;
import app.api.ClientUpdateNotificationAction;
import app.api.ReadState;
import app.events.HelpEvent;
import app.events.NotificationListEvent;
import app.inject.MessageRouter;
import app.model3.Envelope;
import app.model3.Identifier;
import app.ride.processor.RideProcessor;
import app.providers.ScreenSupplier;
import app.websocket.SocketAdapter;
import app.websocket.SocketConnection;

import com.lanviren.taxi.driver.DriverApp;

import java.util.ArrayList;
import java.util.List;

import message.Message2;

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
        List<Message2> sent = new ArrayList<>();
        ((MessageRouter) processor.injector.component.messageRouterProvider.get()).handlers.attach(new RecordingConnection(sent));
        // As the side menu opens the centre (SideMenuPresenter: ScreenSupplier kind 0).
        NotificationPresenter presenter = (NotificationPresenter) new ScreenSupplier(
                processor.injector.accountComponent.dataProvider.getCameraControl(), 0).get();
        presenter.subscribeLifecycle();
        shadowOf(Looper.getMainLooper()).idle();
        ClientNotificationsRequest page = (ClientNotificationsRequest) ((Envelope) sent.get(sent.size() - 1)).messages.get(0);
        assertEquals(Integer.valueOf(0), page.offset);

        Identifier id = new Identifier(0L, 5L);
        presenter.onEvent(new HelpEvent(NotificationListEvent.DELETE_NOTIFICATION, id));
        shadowOf(Looper.getMainLooper()).idle();
        ClientUpdateNotificationAction archive = (ClientUpdateNotificationAction) ((Envelope) sent.get(sent.size() - 1)).messages.get(0);
        assertEquals(id, archive.notificationId);
        assertEquals(ReadState.ARCHIVE, archive.actionType);
    }

    /** The server side of the session's connection: what the session writes. */
    private static final class RecordingConnection implements SocketConnection {
        private final List<Message2> sent;

        RecordingConnection(List<Message2> sent) {
            this.sent = sent;
        }

        @Override public void send(Message2 message) { sent.add(message); }
        @Override public void onOpen(SocketAdapter socket) { }
        @Override public void onConnected(SocketAdapter socket) { }
        @Override public void onDisconnected(SocketAdapter socket) { }
        @Override public void onClosed(SocketAdapter socket) { }
    }
}
