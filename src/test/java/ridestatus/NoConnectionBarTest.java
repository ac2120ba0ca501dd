package ridestatus;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.api.InitializeRequest;
import app.comm.SocketServer;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.DriverApp;
import com.movi.taxi.partner.R;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okio.ByteString;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import states.ConnectionStates;
import server.ServerStandIn;

/** The no-connection bar (RideStatusTracker, a plugin of DriverApp's processor) on the shown screen. */
@RunWith(RobolectricTestRunner.class)
public class NoConnectionBarTest {
    @Rule
    public final SocketServer socket = new SocketServer();

    /** 5 s after the started client's socket is lost the screen offers a reconnect; it dials again and the bar goes. */
    @Test
    public void lostConnectionOffersAReconnectAfterFiveSeconds() throws Exception {
        LinkedBlockingQueue<WebSocket> opened = new LinkedBlockingQueue<>();
        WebSocketListener server = new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                opened.add(webSocket);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                if (opened.size() == 1 && ServerStandIn.read(bytes).messages.get(0) instanceof InitializeRequest) {
                    webSocket.close(1000, "bye");
                }
            }
        };
        for (int i = 0; i < 3; i++) {
            socket.server.enqueue(new MockResponse().withWebSocketUpgrade(server));
        }
        Intent next = DeviceStart.launchUntilNextScreen(socket.server);
        SignInStatusActivity page = Robolectric.buildActivity(SignInStatusActivity.class, next).setup().get();
        RideProcessor processor = DriverApp.fromContext(RuntimeEnvironment.getApplication()).rideProcessor();
        idleUntil(() -> opened.size() == 1 && processor.connection.getCurrentSocket() == null);
        // the page's Try again signs in, which starts the client and dials again
        page.findViewById(R.id.sign_in_status_primary_button).performClick();
        idleUntil(() -> processor.connection.getConnectionState() == ConnectionStates.CONNECTED);
        opened.poll(1, TimeUnit.SECONDS);
        opened.poll(1, TimeUnit.SECONDS).close(1000, "bye");
        idleUntil(() -> processor.connection.getCurrentSocket() == null);

        String reconnect = processor.queue.get().getMessage();
        ShadowLooper.idleMainLooper(4_900, MILLISECONDS);
        assertNull(shown(page.getWindow().getDecorView(), reconnect));
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        View action = shown(page.getWindow().getDecorView(), reconnect);
        assertNotNull(action);
        action.performClick();
        idleUntil(() -> processor.connection.getConnectionState() == ConnectionStates.CONNECTED);
        assertEquals(3, socket.server.getRequestCount());
        assertNull(shown(page.getWindow().getDecorView(), reconnect));
    }

    private static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    private static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
