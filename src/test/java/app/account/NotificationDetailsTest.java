package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.ClientUpdateNotificationAction;
import app.api.ReadState;
import app.inject.MessageRouter;
import app.model3.Envelope;
import app.model3.Identifier;
import app.notification.NotificationItem;
import app.ride.processor.RideProcessor;
import app.providers.ToggleScreenSupplier;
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

/** An unread notification opened from the centre is shown and marked read on the server. */
@RunWith(RobolectricTestRunner.class)
public class NotificationDetailsTest {

    @Test
    public void openedUnreadNotificationIsShownAndMarkedRead() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        List<Message2> sent = new ArrayList<>();
        ((MessageRouter) processor.injector.component.messageRouterProvider.get()).handlers.attach(new RecordingConnection(sent));
        NotificationItem item = new NotificationItem(new Identifier(0L, 9L), 100L, "Bonus week", "Double points", null,
                "https://partner.example/bonus", "Details", false);

        // As the notification centre opens an entry (NotificationPresenter: ToggleScreenSupplier kind 1).
        CardsPresenter presenter = (CardsPresenter) new ToggleScreenSupplier(
                processor.injector.accountComponent.dataProvider.getCameraControl(), item, 1).get();
        presenter.subscribeLifecycle();
        shadowOf(Looper.getMainLooper()).idle();

        ClientUpdateNotificationAction action = (ClientUpdateNotificationAction) ((Envelope) sent.get(sent.size() - 1)).messages.get(0);
        assertEquals(item.id, action.notificationId);
        assertEquals(ReadState.READ, action.actionType);
        NotificationDetailsBinding view = (NotificationDetailsBinding) presenter.flow.handler;
        assertEquals("Bonus week", view.title.queue.value);
        assertEquals("Double points", view.message.queue.value);
        assertEquals("Details", view.actionButton.queue.value);
        assertTrue((Boolean) view.actionButton.label.value);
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
