package app.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.api.DriverRecentOrdersResponse;
import app.api.InitializeRequest;
import app.api.InitializeResponse;
import app.api.RecentOrdersRequest;
import app.api.TypeRegistry;
import app.model3.Envelope;
import app.model3.ResponseEntry;
import app.ride.processor.RideProcessor;
import app.session2.SessionManager2;
import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.DriverApp;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import message.MessageReader;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import okio.ByteString;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import protocol.io.MessageWriter;

/** Requests on the processor's session, answered by the server (MockWebServer) on the app's connection. */
@RunWith(RobolectricTestRunner.class)
public class SessionQueryTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        System.clearProperty("server.url");
        server.shutdown();
    }

    @Test
    public void aQueryGetsTheServersReplyToItsRequest() throws Exception {
        List<Envelope> requests = new ArrayList<>();
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                Envelope request = read(bytes);
                requests.add(request);
                ResponseEntry entry = new ResponseEntry();
                entry.resultId = request.sequence;
                entry.payload = new DriverRecentOrdersResponse();
                Envelope reply = new Envelope();
                reply.messages = new ArrayList<>(List.of(entry));
                webSocket.send(frame(reply));
            }
        }));
        server.start();
        System.setProperty("server.url", server.url("/socket").toString());

        RecentOrdersRequest request = new RecentOrdersRequest();
        request.generation = 42L;
        Object answer = DriverApp.fromContext(RuntimeEnvironment.getApplication()).rideProcessor()
                .session.query(request).timeout(5, TimeUnit.SECONDS).blockingGet();
        assertTrue(answer instanceof DriverRecentOrdersResponse);
        assertTrue(requests.get(0).request);
        assertEquals(Long.valueOf(42L), ((RecentOrdersRequest) requests.get(0).messages.get(0)).generation);
    }

    @Test
    public void aQueryFailsWhenTheConnectionGoesBeforeTheReply() throws Exception {
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                webSocket.close(1000, "bye");
            }
        }));
        server.start();
        System.setProperty("server.url", server.url("/socket").toString());

        RideProcessor processor = DriverApp.fromContext(RuntimeEnvironment.getApplication()).rideProcessor();
        RecentOrdersRequest request = new RecentOrdersRequest();
        request.generation = 1L;
        IllegalStateException error = assertThrows(IllegalStateException.class,
                () -> processor.session.query(request).timeout(5, TimeUnit.SECONDS).blockingGet());
        assertEquals("Connection closed before the response.", error.getMessage());
    }

    @Test
    public void theSignInSessionsInitializeRequestIsAnsweredOnTheSameSocket() throws Exception {
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                Envelope request = read(bytes);
                if (request.messages.get(0) instanceof InitializeRequest) {
                    ResponseEntry entry = new ResponseEntry();
                    entry.resultId = request.sequence;
                    entry.payload = new InitializeResponse();
                    Envelope reply = new Envelope();
                    reply.messages = new ArrayList<>(List.of(entry));
                    webSocket.send(frame(reply));
                }
            }
        }));
        DeviceStart.launchUntilNextScreen(server);

        SessionManager2 signIn = DriverApp.fromContext(RuntimeEnvironment.getApplication()).rideProcessor().authManager;
        for (int i = 0; i < 50 && !signIn.initialized; i++) {
            Thread.sleep(100);
        }
        assertTrue(signIn.initialized);
    }

    private static Envelope read(ByteString frame) {
        try {
            return new MessageReader(new ByteArrayInputStream(frame.toByteArray())).read(new TypeRegistry());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static ByteString frame(Envelope envelope) {
        Buffer frame = new Buffer();
        try {
            envelope.writeTo(new MessageWriter(frame.outputStream()), true, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return frame.readByteString();
    }
}
