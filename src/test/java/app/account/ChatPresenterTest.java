package app.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.SendOrderChatMessageRequest;
import app.comm.TestServer;
import app.events.InfoEvent;
import app.events.MessageComposeEvent;
import app.model3.Identifier;
import app.ride.processor.RideProcessor;
import app.shell.ComponentContainer;

import chat.compose.ComposeState;

import com.lanviren.taxi.driver.DriverApp;

import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import payment3.PaymentMethodId;

/** A chat message typed and sent goes out to the order's customer and shows in the chat's list. */
@RunWith(RobolectricTestRunner.class)
public class ChatPresenterTest {

    @Test
    public void sentMessageGoesOutAndShowsInTheList() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        TestServer server = new TestServer(processor);
        Identifier orderId = new Identifier(1L, 2L);
        Identifier customerId = new Identifier(3L, 4L);
        ChatPresenter presenter = new ChatPresenter(new ComponentContainer(processor), orderId, customerId);
        presenter.subscribeLifecycle();

        presenter.onEvent(new InfoEvent(MessageComposeEvent.NEW_MESSAGE_CHANGED, "On my way"));
        presenter.onEvent(new InfoEvent(MessageComposeEvent.SEND_NEW_MESSAGE, null));
        shadowOf(Looper.getMainLooper()).idle();

        SendOrderChatMessageRequest request = server.last(SendOrderChatMessageRequest.class);
        assertEquals(orderId, request.orderId);
        assertEquals(customerId, request.recipientId);
        assertEquals("On my way", request.text);
        List shown = ((ComposeState) presenter.flow.handler).recipientList.items;
        assertEquals("On my way", ((PaymentMethodId) shown.get(shown.size() - 1)).label);
    }
}
