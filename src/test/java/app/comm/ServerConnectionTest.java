package app.comm;

import static app.comm.SocketServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.api.DriverStatus;
import app.api.UpdateMyStatusMessage;
import app.model3.Envelope;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DriverApp;

import java.util.ArrayList;
import java.util.List;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import states.ConnectionStates;
import server.ServerStandIn;

/** The processor's server connection, as DriverApp builds it for the server.url it is given. */
@RunWith(RobolectricTestRunner.class)
public class ServerConnectionTest {
    @Rule
    public final SocketServer socket = new SocketServer();

    @Test
    public void reconnectsAfterTheServerClosesAndRoutesAServerMessageToItsHandler() throws Exception {
        LinkedBlockingQueue<WebSocket> serverEnds = new LinkedBlockingQueue<>();
        WebSocketListener serverSide = new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                serverEnds.add(webSocket);
            }
        };
        socket.start(new MockResponse().withWebSocketUpgrade(serverSide), new MockResponse().withWebSocketUpgrade(serverSide));

        RideProcessor processor = DriverApp.fromContext(RuntimeEnvironment.getApplication()).rideProcessor();
        ManagedSocketConnection connection = processor.connection;
        WebSocket first = serverEnds.poll(5, TimeUnit.SECONDS);
        assertNotNull(first);
        await(() -> connection.getConnectionState() == ConnectionStates.CONNECTED);

        // the server closes: the socket is gone until the app's reconnect dials again
        first.close(1000, "bye");
        await(() -> connection.getCurrentSocket() == null);
        assertEquals(ConnectionStates.DISCONNECTED, connection.getConnectionState());
        processor.reconnector().start();
        WebSocket second = serverEnds.poll(5, TimeUnit.SECONDS);
        assertNotNull(second);
        await(() -> connection.getConnectionState() == ConnectionStates.CONNECTED);

        // a status message from the server reaches the session's 601 handler
        LinkedBlockingQueue<Object> statuses = new LinkedBlockingQueue<>();
        processor.session.statusUpdates.subscribe(statuses::add);
        UpdateMyStatusMessage message = new UpdateMyStatusMessage();
        message.status = DriverStatus.BUSY;
        Envelope envelope = new Envelope();
        envelope.messages = new ArrayList<>(List.of(message));
        second.send(ServerStandIn.frame(envelope));
        assertEquals(DriverStatus.BUSY, statuses.poll(5, TimeUnit.SECONDS));
        assertNull(statuses.poll(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void aFailedDialCanBeDialedAgainAndWhatTheSessionSentMeanwhileGoesOut() throws Exception {
        LinkedBlockingQueue<ByteString> frames = new LinkedBlockingQueue<>();
        socket.start(new MockResponse().setResponseCode(503), new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                frames.add(bytes);
            }
        }));

        RideProcessor processor = DriverApp.fromContext(RuntimeEnvironment.getApplication()).rideProcessor();
        ManagedSocketConnection connection = processor.connection;
        // the refused upgrade leaves no socket, so the app's reconnect can dial again
        await(() -> connection.getCurrentSocket() == null);
        assertEquals(ConnectionStates.DISCONNECTED, connection.getConnectionState());

        UpdateMyStatusMessage status = new UpdateMyStatusMessage();
        status.status = DriverStatus.ONLINE;
        processor.session.send(status);
        processor.reconnector().start();

        // the queued message goes out once the new socket is connected, in the session's envelope
        ByteString frame = frames.poll(5, TimeUnit.SECONDS);
        assertNotNull(frame);
        Envelope envelope = ServerStandIn.read(frame);
        assertEquals(1, envelope.messages.size());
        assertEquals(DriverStatus.ONLINE, ((UpdateMyStatusMessage) envelope.messages.get(0)).status);
    }
}
