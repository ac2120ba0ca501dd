/*
 * Checks that a request the ride processor's session sends reaches a MockWebServer over the app's
 * own web socket, and that the session's query resolves with the server's reply or fails when the
 * socket closes first. Each test queues a web socket upgrade whose listener decodes the app's
 * envelopes with read, looks only at the first message, and answers with frame or closes the
 * socket. The first two tests get the processor, idle the main looper so the connection dials,
 * then block on the query with a 5 s timeout. The third test hands the server to DeviceStart
 * instead and polls the sign-in session's initialized flag.
 */
package app.comm;

import static server.ServerStandIn.frame;
import static server.ServerStandIn.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.api.DriverRecentOrdersResponse;
import app.api.InitializeRequest;
import app.api.InitializeResponse;
import app.api.RecentOrdersRequest;
import app.model3.Envelope;
import app.model3.ResponseEntry;
import app.ride.processor.RideProcessor;
import app.session2.SessionManager2;
import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.DriverApp;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okio.ByteString;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Requests on the processor's session, answered by the server (MockWebServer) on the app's connection. */
@RunWith(RobolectricTestRunner.class)
public class SessionQueryTest {
    @Rule
    public final SocketServer socket = new SocketServer();

    @Test
    public void aQueryGetsTheServersReplyToItsRequest() throws Exception {
        // Filled on OkHttp's listener thread. Each entry is added before the reply is sent, so the
        // list is filled by the time blockingGet returns.
        List<Envelope> requests = new ArrayList<>();
        socket.start(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                Envelope request = read(bytes);
                // Only the envelope's first message is checked, so the list holds just the query
                // and nothing else is answered.
                if (!(request.messages.get(0) instanceof RecentOrdersRequest)) {
                    return; // the session's other messages (its ping on start)
                }
                requests.add(request);
                ResponseEntry entry = new ResponseEntry();
                // The reply carries the request's sequence as its result id, which lets the
                // session match it to the pending query; any other id leaves the query waiting
                // until the 5 s timeout.
                entry.resultId = request.sequence;
                entry.payload = new DriverRecentOrdersResponse();
                Envelope reply = new Envelope();
                reply.messages = new ArrayList<>(List.of(entry));
                webSocket.send(frame(reply));
            }
        }));

        RecentOrdersRequest request = new RecentOrdersRequest();
        request.generation = 42L;
        RideProcessor processor = DriverApp.fromContext(RuntimeEnvironment.getApplication()).rideProcessor();
        ShadowLooper.idleMainLooper(); // the connection manager's dial, on the main thread
        // blockingGet waits on the test thread while the reply arrives on the socket's threads;
        // the timeout turns a missing reply into an error instead of a hung test.
        Object answer = processor.session.query(request).timeout(5, TimeUnit.SECONDS).blockingGet();
        assertTrue(answer instanceof DriverRecentOrdersResponse);
        // The envelope the session wrote is flagged as a request, and its payload keeps the
        // generation of 42 set above.
        assertTrue(requests.get(0).request);
        assertEquals(Long.valueOf(42L), ((RecentOrdersRequest) requests.get(0).messages.get(0)).generation);
    }

    @Test
    public void aQueryFailsWhenTheConnectionGoesBeforeTheReply() throws Exception {
        socket.start(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                if (read(bytes).messages.get(0) instanceof RecentOrdersRequest) {
                    // A normal close (code 1000) as soon as the query arrives, so no reply can
                    // come before the socket goes.
                    webSocket.close(1000, "bye");
                }
            }
        }));

        RideProcessor processor = DriverApp.fromContext(RuntimeEnvironment.getApplication()).rideProcessor();
        ShadowLooper.idleMainLooper(); // the connection manager's dial, on the main thread
        RecentOrdersRequest request = new RecentOrdersRequest();
        request.generation = 1L;
        // RxJava's blockingGet rethrows a RuntimeException unwrapped, so the session's
        // IllegalStateException reaches assertThrows as it is.
        IllegalStateException error = assertThrows(IllegalStateException.class,
                () -> processor.session.query(request).timeout(5, TimeUnit.SECONDS).blockingGet());
        assertEquals("Connection closed before the response.", error.getMessage());
    }

    @Test
    public void theSignInSessionsInitializeRequestIsAnsweredOnTheSameSocket() throws Exception {
        // Queued on the rule's server without start, so the server.url property is not set here;
        // the server is handed to DeviceStart.launchUntilNextScreen instead.
        socket.server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                Envelope request = read(bytes);
                if (request.messages.get(0) instanceof InitializeRequest) {
                    ResponseEntry entry = new ResponseEntry();
                    // Answers with the InitializeRequest's own sequence, so the sign-in session
                    // can match the reply to its request.
                    entry.resultId = request.sequence;
                    entry.payload = new InitializeResponse();
                    Envelope reply = new Envelope();
                    reply.messages = new ArrayList<>(List.of(entry));
                    webSocket.send(frame(reply));
                }
            }
        }));
        DeviceStart.launchUntilNextScreen(socket.server);

        SessionManager2 signIn = DriverApp.fromContext(RuntimeEnvironment.getApplication()).rideProcessor().authManager;
        // initialized is set from the socket's threads, so it is polled up to 50 times at 100 ms,
        // about 5 s, before the assertion.
        for (int i = 0; i < 50 && !signIn.initialized; i++) {
            Thread.sleep(100);
        }
        assertTrue(signIn.initialized);
    }
}
