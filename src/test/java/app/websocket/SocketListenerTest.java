/*
 * Starts a MockWebServer that upgrades to a WebSocket and records each binary message and close
 * code it receives; before each test, a real OkHttp socket is opened to it. The SocketListener
 * under test gets a SocketAdapter whose SocketConnection logs each lifecycle call into calls and
 * counts down closed on onClosed. The tests step the adapter through its states with
 * SocketEventAction and let OkHttp callbacks drive the same steps. They also write bytes through
 * the listener's session and see them arrive as one message.
 */
package app.websocket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.ByteString;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** A socket to a local MockWebServer, driven through SocketListener and SocketEventAction. */
public class SocketListenerTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Filled on the server's callback thread and polled with timeouts by the test. It holds a
     * ByteString for each received message and an Integer for each close code.
     */
    private final LinkedBlockingQueue<Object> serverEvents = new LinkedBlockingQueue<>();
    /**
     * Copy-on-write because the connection's callbacks may run on a thread other than the one
     * making the assertions.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private final CountDownLatch closed = new CountDownLatch(1);
    private SocketListener listener;
    private SocketAdapter adapter;
    private RealWebSocket socket;
    /**
     * Volatile because onOpen writes it on the server's callback thread and stop() reads it on the
     * test thread.
     */
    private volatile WebSocket serverSocket;

    @Before
    public void open() throws Exception {
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                serverEvents.add(bytes);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                serverEvents.add(code);
                // The server answers the close with the same code, so the close handshake
                // completes on both ends.
                webSocket.close(code, null);
            }

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                serverSocket = webSocket;
            }
        }));
        server.start();
        CountDownLatch opened = new CountDownLatch(1);
        socket = (RealWebSocket) new OkHttpClient().newWebSocket(
                new Request.Builder().url(server.url("/socket")).build(), new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, Response response) {
                        opened.countDown();
                    }
                });
        // Waits up to 5 seconds for the client handshake; the adapter below is built only over an
        // open socket.
        assertTrue(opened.await(5, TimeUnit.SECONDS));
        listener = new SocketListener(new t50.k());
        adapter = new SocketAdapter(new SocketConnection() {
            @Override public void onOpen(SocketAdapter s) { calls.add("open"); }
            @Override public void onConnected(SocketAdapter s) { calls.add("connected"); }
            @Override public void onDisconnected(SocketAdapter s) { calls.add("disconnected"); }
            @Override public void onClosed(SocketAdapter s) { calls.add("closed"); closed.countDown(); }
            @Override public void send(message.Message2 m) { calls.add("send"); }
        }, socket);
        // The listener reaches the adapter through this field, so it must be set before any event
        // is delivered.
        listener.socketAdapter = adapter;
    }

    @After
    public void stop() throws Exception {
        socket.cancel();
        // Close code 1001 (going away) for the server end, sent only if it ever opened.
        if (serverSocket != null) serverSocket.close(1001, null);
        server.shutdown();
    }

    @Test
    public void socketLifeFollowsItsStateRules() throws Exception {
        // Kind 3 moves the adapter to CONNECTING and kind 1 to CONNECTED. Running either step
        // again from the state it produced throws IllegalStateException.
        new SocketEventAction(listener, 3).invoke();
        assertEquals(ConnectionState.CONNECTING, adapter.getState());
        assertThrows(IllegalStateException.class, () -> new SocketEventAction(listener, 3).invoke());
        new SocketEventAction(listener, 1).invoke();
        assertEquals(ConnectionState.CONNECTED, adapter.getState());
        assertThrows(IllegalStateException.class, () -> new SocketEventAction(listener, 1).invoke());

        // a close reported by the socket runs on the listener's scheduler: disconnected, then closed
        listener.onClosed(socket, 1000, "bye");
        // The close runs asynchronously on the listener's scheduler, so the latch is awaited
        // before calls is read.
        assertTrue(closed.await(5, TimeUnit.SECONDS));
        // Exactly the four lifecycle calls arrive, in this order, with no "send".
        assertEquals(List.of("open", "connected", "disconnected", "closed"), calls);
    }

    @Test
    public void okHttpEventsOnTheSocketReachTheStateSteps() throws Exception {
        LinkedBlockingQueue<WebSocket> serverSide = new LinkedBlockingQueue<>();
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                serverSide.add(webSocket);
            }
        }));
        // the socket is made before it dials, so its adapter is in place before OkHttp reports anything
        SocketListener dialing = new SocketListener(new t50.k());
        // The socket is built directly rather than through newWebSocket. That way its adapter is
        // attached and moved to CONNECTING before connect() starts the handshake.
        RealWebSocket webSocket = new RealWebSocket(TaskRunner.INSTANCE,
                new Request.Builder().url(server.url("/socket")).build(), dialing, new Random(), 0, null, 1024);
        // Shares the connection from setup, whose adapter is never stepped in this test. So calls
        // and closed record only this dialing socket.
        SocketAdapter dialingAdapter = new SocketAdapter(adapter.getConnection(), webSocket);
        dialing.socketAdapter = dialingAdapter;
        new SocketEventAction(dialing, 3).invoke();
        // OkHttp's open callback moves the adapter to CONNECTED on its own thread, so the test
        // polls the state for up to 5 seconds in 10 ms sleeps.
        webSocket.connect(new OkHttpClient());

        WebSocket serverEnd = serverSide.poll(5, TimeUnit.SECONDS);
        long until = System.currentTimeMillis() + 5000;
        while (dialingAdapter.getState() != ConnectionState.CONNECTED && System.currentTimeMillis() < until) Thread.sleep(10);
        assertEquals(ConnectionState.CONNECTED, dialingAdapter.getState());

        // the server's close is answered by the socket's own close, then reported as closed
        serverEnd.close(1000, "bye");
        // The latch counting down means the server's close went through disconnected and closed;
        // the adapter then reports itself closed.
        assertTrue(closed.await(5, TimeUnit.SECONDS));
        assertTrue(dialingAdapter.isClosed());
        assertEquals(List.of("open", "connected", "disconnected", "closed"), calls);
    }

    @Test
    public void sessionSendsWhatWasWrittenAsOneMessageOnFlush() throws Exception {
        // Two writes, an array then a single int, are held until flush, which sends them as one
        // binary message of 1, 2, 3.
        listener.getSession().write(new byte[] {1, 2});
        listener.getSession().write(3);
        listener.getSession().flush();
        assertArrayEquals(new byte[] {1, 2, 3}, ((ByteString) serverEvents.poll(5, TimeUnit.SECONDS)).toByteArray());

        // Closing the listener sends code 1000, which the server records before it answers, and
        // the adapter ends closed.
        listener.close();
        assertEquals(1000, serverEvents.poll(5, TimeUnit.SECONDS));
        assertTrue(adapter.isClosed());
    }
}
