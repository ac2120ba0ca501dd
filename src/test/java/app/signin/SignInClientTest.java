/*
 * Drives the sign-in status page against a MockWebServer held by the SocketServer rule, and checks
 * that the app dials its connection again after the server ends it. dials queues one WebSocket
 * upgrade per expected connection; each listener decodes incoming frames and, for an
 * InitializeRequest, bumps the shared initializes counter and runs the test's reaction. statusPage
 * launches the app against that server and builds the page from the next screen's intent, then
 * idleUntil pumps the main looper until a state is reached. Each test presses the page's primary
 * button and expects a second initialize, one per dial.
 */
package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import app.api.InitializeRequest;
import app.api.InitializeResponse;
import app.comm.SocketServer;
import app.model3.Envelope;
import app.model3.RemoteDisconnect;
import app.model3.ResponseEntry;
import app.ride.processor.RideProcessor;
import app.session2.AppState;

import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.DriverApp;
import com.movi.taxi.partner.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.ServerStandIn;

/** The sign-in session's client (SessionManager2.client) closing and dialling the app's connection, from the status page. */
@RunWith(RobolectricTestRunner.class)
public class SignInClientTest {
    @Rule
    public final SocketServer socket = new SocketServer();
    /**
     * Shared by every queued listener, so a request on the second connection raises it to 2 and
     * tells the test a new dial reached the server.
     */
    private final AtomicInteger initializes = new AtomicInteger();

    /** Each dial's server answers the initialize request with the given reaction, and a close with its own. */
    private void dials(int count, BiConsumer<WebSocket, Envelope> onInitialize) {
        // The loop queues count upgrade responses, one for each connection the test expects the
        // app to open.
        for (int i = 0; i < count; i++) {
            socket.server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                @Override
                public void onMessage(WebSocket webSocket, ByteString bytes) {
                    // Only the envelope's first message is checked, so an InitializeRequest sent
                    // behind another message is not counted.
                    Envelope request = ServerStandIn.read(bytes);
                    if (request.messages.get(0) instanceof InitializeRequest) {
                        initializes.incrementAndGet();
                        onInitialize.accept(webSocket, request);
                    }
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    // Answering the app's close with the same code completes the WebSocket closing
                    // handshake from the server side.
                    webSocket.close(code, null);
                }
            }));
        }
    }

    private SignInStatusActivity statusPage() throws Exception {
        // The intent is the screen the launch flow opens next, and the page is built from it as
        // the app would start it.
        Intent next = DeviceStart.launchUntilNextScreen(socket.server);
        return Robolectric.buildActivity(SignInStatusActivity.class, next).setup().get();
    }

    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 50 rounds of 100 ms, about five seconds, and stops early once the condition
        // holds; it never fails by itself, so each caller asserts afterwards.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * The server drops the socket before the app is initialized and refuses the app's own dials while
     * it is down; once it is back, the page's Try again dials it again.
     */
    @Test
    public void tryAgainDialsADroppedConnectionAgain() throws Exception {
        // The first initialize sets this flag, and from then on the wrapped dispatcher refuses the
        // app's redials until the test clears it.
        AtomicBoolean down = new AtomicBoolean();
        dials(2, (webSocket, request) -> {
            down.set(true);
            webSocket.close(1000, "bye");
        });
        // A 503 while down does not consume a queued upgrade, so the second queued upgrade is
        // still there for the Try again dial.
        Dispatcher queue = socket.server.getDispatcher();
        socket.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                return down.get() ? new MockResponse().setResponseCode(503) : queue.dispatch(request);
            }
        });
        SignInStatusActivity page = statusPage();
        RideProcessor processor = DriverApp.fromContext(RuntimeEnvironment.getApplication()).rideProcessor();
        idleUntil(() -> processor.authManager.lastEvent == AppState.RetryableError);
        assertEquals(AppState.RetryableError, processor.authManager.lastEvent);

        // The flag is cleared before the click, so the next dial reaches the second upgrade and
        // its initialize makes the counter 2.
        down.set(false);
        page.findViewById(R.id.sign_in_status_primary_button).performClick();
        idleUntil(() -> initializes.get() == 2);
        assertEquals(2, initializes.get());
    }

    /** The server's remote disconnect (after initializing the app) closes the app's socket; the page's Re-login dials again. */
    @Test
    public void remoteDisconnectClosesTheSocketAndReloginDialsAgain() throws Exception {
        dials(2, (webSocket, request) -> {
            ResponseEntry initialized = new ResponseEntry();
            // The result id is the request's sequence, which ties this response to the app's
            // initialize request.
            initialized.resultId = request.sequence;
            initialized.payload = new InitializeResponse();
            RemoteDisconnect disconnect = new RemoteDisconnect();
            disconnect.trace = "replaced by another device";
            Envelope answer = new Envelope();
            // Both messages travel in one envelope, so the disconnect arrives just after the app
            // is initialized.
            answer.messages = new ArrayList<>(List.of(initialized, disconnect));
            webSocket.send(ServerStandIn.frame(answer));
        });
        SignInStatusActivity page = statusPage();
        RideProcessor processor = DriverApp.fromContext(RuntimeEnvironment.getApplication()).rideProcessor();
        app.comm.HttpClientManager pool = processor.connection.connectionManager.pool;
        // The wait also needs the pool's active calls to be empty, so the socket has fully closed
        // before isRunning is checked.
        idleUntil(() -> processor.authManager.lastEvent == AppState.RemoteDisconnect && pool.activeCalls.isEmpty());
        assertEquals(AppState.RemoteDisconnect, processor.authManager.lastEvent);
        assertFalse(pool.isRunning);

        page.findViewById(R.id.sign_in_status_primary_button).performClick();
        idleUntil(() -> initializes.get() == 2);
        // Two requests in all means the start dial plus exactly one new dial from Re-login.
        assertEquals(2, socket.server.getRequestCount());
    }
}
