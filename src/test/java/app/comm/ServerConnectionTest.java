/*
 * Uses the app's RideProcessor, taken from DriverApp, against a local socket server and follows
 * its HttpClientManager pool through dials, losses and redials by polling isRunning and
 * activeCalls while idling the main looper. One test closes the server end and shows a status sent
 * while disconnected going out on the next socket; the other refuses the first dial with 503 and
 * then delivers a framed server message to the session's statusUpdates stream. Server-side
 * callbacks run on other threads and hand their sockets and messages to the test through blocking
 * queues.
 */
package app.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.api.DriverStatus;
import app.api.UpdateMyStatusMessage;
import app.model3.Envelope;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DriverApp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.Response;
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

import server.ServerStandIn;

/**
 * The processor's server connection, as DriverApp builds it for the server.url it is given: its
 * connection manager, started by the sign-in session's client, dials the server, and dials again by
 * itself when a socket ends.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerConnectionTest {
    /**
     * Each test starts it with one response per expected dial, in order.
     */
    @Rule
    public final SocketServer socket = new SocketServer();

    /** Idles the main thread (where the manager runs and its back-off's timer posts) for up to 5 s. */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Each round sleeps so socket threads can progress, then runs the main looper's due posts;
        // the final assert fails the test if the condition never held.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void theServerClosingTheSocketMakesTheAppDialAgainAndSendWhatWasQueued() throws Exception {
        // Server-side sockets in the order they open; take() blocks until one arrives.
        LinkedBlockingQueue<WebSocket> serverEnds = new LinkedBlockingQueue<>();
        LinkedBlockingQueue<WebSocket> statusSentOn = new LinkedBlockingQueue<>();
        WebSocketListener serverSide = new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                serverEnds.add(webSocket);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                // Only frames whose first message is a status update are recorded, together with
                // the socket they came on.
                if (ServerStandIn.read(bytes).messages.get(0) instanceof UpdateMyStatusMessage) {
                    statusSentOn.add(webSocket);
                }
            }
        };
        // Two upgrades: one for the first dial and one for the redial after the close.
        socket.start(new MockResponse().withWebSocketUpgrade(serverSide), new MockResponse().withWebSocketUpgrade(serverSide));

        RideProcessor processor = DriverApp.fromContext(RuntimeEnvironment.getApplication()).rideProcessor();
        // The pool behind the processor's connection manager; its isRunning flag is what these
        // tests poll for an open socket.
        HttpClientManager pool = processor.connection.connectionManager.pool;
        idleUntil(() -> !serverEnds.isEmpty() && pool.isRunning);

        // the server closes; what the session sends meanwhile waits for the next socket
        serverEnds.take().close(1000, "bye");
        // Waits for the client to see the close before sending, so the status cannot go out on the
        // first socket.
        idleUntil(() -> !pool.isRunning);
        UpdateMyStatusMessage status = new UpdateMyStatusMessage();
        status.status = DriverStatus.ONLINE;
        processor.session.send(status);

        // no tap: the manager dials again once the endpoint's wait is over, and the session writes on it
        idleUntil(() -> !serverEnds.isEmpty());
        WebSocket second = serverEnds.take();
        idleUntil(() -> !statusSentOn.isEmpty());
        // The queued status went out on the second socket.
        assertEquals(second, statusSentOn.take());
        // Exactly two dials, so no extra dial happened between the close and the reconnect.
        assertEquals(2, socket.server.getRequestCount());
    }

    @Test
    public void aRefusedDialIsDialedAgainAndAServerMessageReachesItsHandler() throws Exception {
        LinkedBlockingQueue<WebSocket> serverEnds = new LinkedBlockingQueue<>();
        // The first dial is refused and the second upgraded, so reaching the upgrade takes the
        // manager's own retry.
        socket.start(new MockResponse().setResponseCode(503), new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                serverEnds.add(webSocket);
            }
        }));

        RideProcessor processor = DriverApp.fromContext(RuntimeEnvironment.getApplication()).rideProcessor();
        HttpClientManager pool = processor.connection.connectionManager.pool;
        // Waits until the refused dial is over: one request made and no call open.
        idleUntil(() -> socket.server.getRequestCount() == 1 && pool.activeCalls.isEmpty());
        assertFalse(pool.isRunning);

        idleUntil(() -> !serverEnds.isEmpty() && pool.isRunning);
        LinkedBlockingQueue<Object> statuses = new LinkedBlockingQueue<>();
        // Subscribed before the server sends, so the status cannot be missed.
        processor.session.statusUpdates.subscribe(statuses::add);
        UpdateMyStatusMessage message = new UpdateMyStatusMessage();
        message.status = DriverStatus.BUSY;
        Envelope envelope = new Envelope();
        envelope.messages = new ArrayList<>(List.of(message));
        // The envelope is framed by ServerStandIn and sent from the server end; the client decodes
        // it and passes the status on to statusUpdates.
        serverEnds.take().send(ServerStandIn.frame(envelope));
        assertEquals(DriverStatus.BUSY, statuses.poll(5, TimeUnit.SECONDS));
        // No second status within a further 200 ms, so the message is delivered once.
        assertNull(statuses.poll(200, TimeUnit.MILLISECONDS));
    }
}
