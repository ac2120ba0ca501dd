package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.api.AuthSucceededResponse;
import app.api.InitializeRequest;
import app.api.InitializeResponse;
import app.api.LoginRequest;
import app.comm.SocketServer;
import app.comm.TestServer;
import app.model3.Identifier;
import app.model3.Location;
import app.ride.processor.RideProcessor;
import app.session2.AppState;
import app.session2.SessionManager2;

import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.DriverApp;
import com.movi.taxi.partner.R;

import java.util.concurrent.atomic.AtomicInteger;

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

/** The sign-in session from the status page the launcher opens: to a signed-in driver, and back on a dropped connection. */
@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {
    @Rule
    public final SocketServer socket = new SocketServer();

    /**
     * The app initializes once; with no permit the page asks for a login; the permit the code step
     * stores makes the session log in with it (its client opening the app's connection), and the
     * server's success signs the driver in and closes the page.
     */
    @Test
    public void statusPageToSignedIn() throws Exception {
        DeviceStart.launch(null, DeviceStart.STEP_PERMISSIONS);
        RideProcessor processor = DriverApp.fromContext(RuntimeEnvironment.getApplication()).rideProcessor();
        SessionManager2 signIn = processor.authManager;
        TestServer server = new TestServer(processor);
        Intent next = DeviceStart.nextScreen();
        SignInStatusActivity page = Robolectric.buildActivity(SignInStatusActivity.class, next).setup().get();
        assertEquals(1, server.sent.stream().filter(sent -> sent.messages.get(0) instanceof InitializeRequest).count());

        server.answer(InitializeRequest.class, new InitializeResponse());
        Location here = new Location();
        here.latitude = 52.1;
        here.longitude = 21.0;
        processor.onAdded(here);
        idle();
        assertEquals(AppState.LoginRequired, signIn.lastEvent);

        Identifier permit = new Identifier(0L, 7L);
        processor.configSource.putString("authPermitId", permit.toString());
        idle();
        assertEquals(permit, server.last(LoginRequest.class).authPermitId);
        AuthSucceededResponse success = new AuthSucceededResponse();
        success.sessionId = new Identifier(0L, 8L);
        success.profileId = new Identifier(0L, 9L);
        server.answer(LoginRequest.class, success);
        idle();
        assertEquals(AppState.SignedIn, signIn.lastEvent);
        assertTrue(page.isFinishing());
    }

    /** The server drops the socket before the app is initialized: the page's Try again dials it again. */
    @Test
    public void tryAgainDialsADroppedConnectionAgain() throws Exception {
        AtomicInteger initializes = new AtomicInteger();
        WebSocketListener dropOnInitialize = new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                if (SocketServer.read(bytes).messages.get(0) instanceof InitializeRequest) {
                    initializes.incrementAndGet();
                    webSocket.close(1000, "bye");
                }
            }
        };
        socket.server.enqueue(new MockResponse().withWebSocketUpgrade(dropOnInitialize));
        socket.server.enqueue(new MockResponse().withWebSocketUpgrade(dropOnInitialize));
        Intent next = DeviceStart.launchUntilNextScreen(socket.server);
        SignInStatusActivity page = Robolectric.buildActivity(SignInStatusActivity.class, next).setup().get();
        SessionManager2 signIn = DriverApp.fromContext(RuntimeEnvironment.getApplication()).rideProcessor().authManager;
        for (int i = 0; i < 50 && signIn.lastEvent != AppState.RetryableError; i++) {
            idle();
        }
        assertEquals(AppState.RetryableError, signIn.lastEvent);

        page.findViewById(R.id.sign_in_status_primary_button).performClick();
        for (int i = 0; i < 50 && initializes.get() < 2; i++) {
            idle();
        }
        assertEquals(2, socket.server.getRequestCount());
        assertEquals(2, initializes.get());
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
    }
}
