package app.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.Driver;
import app.api.DriverInfo2;
import app.api.DriverLookupRequest;
import app.api.DriverLookupResponse;
import app.api.UpdateDriverMessage;
import app.driver.event.OfferEvent;
import app.driver.event.RecipientAction;
import app.inject.MessageRouter;
import app.model3.Envelope;
import app.model3.Identifier;
import app.model3.ResponseEntry;
import app.recipient.RecipientRow;
import app.recipient.RecipientView;
import app.ride.processor.RideProcessor;
import app.shell.ComponentContainer;
import app.websocket.SocketAdapter;
import app.websocket.SocketConnection;

import com.lanviren.taxi.driver.DriverApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import message.Message2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The transfer's recipient search: a typed phone is looked up; others are listed, none shows the placeholder. */
@RunWith(RobolectricTestRunner.class)
public class PhoneSearchFragmentTest {

    private final List<Message2> sent = new ArrayList<>();
    private MessageRouter router;

    @Test
    public void typedPhoneListsOtherDriversAndUnknownPhoneShowsPlaceholder() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        router = (MessageRouter) processor.injector.component.messageRouterProvider.get();
        router.handlers.attach(new RecordingConnection(sent));
        DriverInfo2 self = driver(1L);
        UpdateDriverMessage update = new UpdateDriverMessage();
        update.driver = new Driver();
        update.driver.driverId = self.driverId;
        ((Function) router.registry.get(update.getId())).apply(update);
        PhoneSearchFragment presenter = new PhoneSearchFragment(new ComponentContainer(processor));
        presenter.subscribeLifecycle();
        RecipientView view = (RecipientView) presenter.flow.handler;

        DriverInfo2 other = driver(2L);
        answer(presenter, "+100", Arrays.asList(self, other));
        assertEquals("+100", ((DriverLookupRequest) lastRequest()).phoneNumber);
        assertEquals(1, view.resultList.items.size());
        assertEquals(other, ((RecipientRow) view.resultList.items.get(0)).recipient);
        assertFalse((Boolean) view.emptyLabel.loading.value);

        answer(presenter, "+999", null);
        assertTrue(view.resultList.items.isEmpty());
        assertTrue((Boolean) view.emptyLabel.loading.value);
    }

    private void answer(PhoneSearchFragment presenter, String query, List<DriverInfo2> drivers) {
        presenter.onEvent(new OfferEvent(RecipientAction.CHANGE_SEARCH_QUERY, query));
        DriverLookupResponse response = new DriverLookupResponse();
        response.drivers = drivers == null ? null : new ArrayList<>(drivers);
        ResponseEntry entry = new ResponseEntry();
        entry.resultId = ((Envelope) sent.get(sent.size() - 1)).sequence;
        entry.payload = response;
        router.handlers.receive(entry);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Message2 lastRequest() {
        return ((Envelope) sent.get(sent.size() - 1)).messages.get(0);
    }

    private static DriverInfo2 driver(long id) {
        DriverInfo2 driver = new DriverInfo2();
        driver.driverId = new Identifier(0L, id);
        return driver;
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
