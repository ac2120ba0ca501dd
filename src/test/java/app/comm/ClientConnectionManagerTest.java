/*
 * Drives ClientConnectionManager objects against a local socket server started by the SocketServer
 * rule; each manager is built by the helper with the given endpoints and is already marked as
 * connecting. Progress is read from the pool's active calls, taken under the pool's lock, and from
 * each endpoint's EndpointState, whose back-off index counts failed dials. Socket callbacks arrive
 * on other threads, so the settle and failed helpers idle the main looper repeatedly until a
 * condition holds. Tests then step Robolectric's clock by exact amounts to show when the next dial
 * is posted.
 */
package app.comm;

import static org.junit.Assert.assertEquals;

import app.api.TypeRegistry;
import app.config.EndpointConfig;
import app.connection.ConnectionInfo;
import app.endpoint.ResultProvider;
import app.factory2.PreferenceStore;
import app.logging.ServiceSupplier;
import app.mainthread.AndroidSchedulers;
import app.remoteconfig.ConfigFetcher;
import app.settings2.RemoteSettings;
import app.websocket.SocketProvider;

import client.ClientManager;
import client.OkHttpInitializer;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import support.DelegateAdapter;

/**
 * The connection manager's own rules against a local server: back-off between dials, the stored
 * endpoint, suspension and forced connects. Its scheduler is the main looper and its class is
 * instrumented, so its System.currentTimeMillis() and its waits both follow Robolectric's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.comm.ClientConnectionManager")
public class ClientConnectionManagerTest {
    /**
     * Each test starts it with its responses listed in order, one per expected request.
     */
    @Rule
    public final SocketServer socket = new SocketServer();

    /**
     * Shared by every manager a test builds, which is how a second manager can see the endpoint
     * the first one stored.
     */
    private final PreferenceStore preferences = new PreferenceStore(RuntimeEnvironment.getApplication());

    /** A manager asked to connect to these endpoints; its flag is the remote setting (on by default). */
    private ClientConnectionManager manager(ResultProvider... endpoints) {
        ServiceSupplier flag = new ServiceSupplier(new RemoteSettings(new ConfigFetcher()), 22);
        ClientConnectionManager manager = new ClientConnectionManager(new SocketProvider(new ClientManager(), new OkHttpInitializer()),
                new TypeRegistry(), flag, d50.t_2.wrap(AndroidSchedulers.mainThread()), preferences, new DelegateAdapter(flag), new ClientEventRelay());
        manager.connectionInfo = new ConnectionInfo(new EndpointConfig(endpoints));
        manager.connecting = true;
        return manager;
    }

    private ResultProvider endpoint() {
        return new ResultProvider(socket.server.url("/socket").toString());
    }

    /**
     * Counts the dials in flight, reading the list under the pool's monitor while socket threads
     * may be running.
     */
    private static int calls(ClientConnectionManager manager) {
        synchronized (manager.pool) {
            return manager.pool.activeCalls.size();
        }
    }

    /** Runs the main looper's due posts until the condition holds (socket events come from other threads). */
    private static void settle(BooleanSupplier condition) throws InterruptedException {
        SocketServer.await(() -> {
            ShadowLooper.idleMainLooper();
            return condition.getAsBoolean();
        });
    }

    /** Waits until the endpoint's dials have failed so often, with no dial left open. */
    private static void failed(ClientConnectionManager manager, ResultProvider endpoint, int failures) throws InterruptedException {
        // All three must hold: a state exists, its back-off index equals the expected failure
        // count, and no call is still open, so the next step starts from a settled failure.
        settle(() -> {
            EndpointState state = (EndpointState) manager.endpointStates.get(endpoint);
            return state != null && state.backoff.index == failures && calls(manager) == 0;
        });
    }

    @Test
    public void aRefusedUpgradeIsDialedAgainAfterGrowingWaits() throws Exception {
        // Three 503 refusals: one for the first dial and one for each of the two retries below.
        socket.start(new MockResponse().setResponseCode(503), new MockResponse().setResponseCode(503), new MockResponse().setResponseCode(503));
        ResultProvider endpoint = endpoint();
        ClientConnectionManager manager = manager(endpoint);
        manager.connect();
        failed(manager, endpoint, 1);
        assertEquals(1, socket.server.getRequestCount());

        // The waits after the first and second failure; each is checked to the millisecond: one ms
        // short no dial is open, at the full wait one is.
        long[] waits = {1000, 3000};
        for (int i = 0; i < waits.length; i++) {
            ShadowLooper.idleMainLooper(waits[i] - 1, TimeUnit.MILLISECONDS);
            assertEquals(0, calls(manager));
            ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
            assertEquals(1, calls(manager));
            // Each retry fails again, raising both the back-off index and the server's request
            // count by one.
            failed(manager, endpoint, i + 2);
            assertEquals(i + 2, socket.server.getRequestCount());
        }
    }

    @Test
    public void theEndpointThatConnectedIsStoredAndThenDialedAlone() throws Exception {
        // This response upgrades to a WebSocket, so the first dial succeeds.
        socket.start(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {}));
        ResultProvider endpoint = endpoint();
        ClientConnectionManager first = manager(endpoint);
        first.connect();
        // A running pool with no endpoint states left marks the connect as done; the stored
        // endpoint is read only after that.
        settle(() -> first.pool.isRunning && first.endpointStates.isEmpty());
        assertEquals(endpoint, new SucceededEndpointStore(preferences).getSucceededEndpoint());

        // with the flag on, another manager over the same preferences dials only the stored one
        ClientConnectionManager next = manager(new ResultProvider("ws://127.0.0.1:9/other"), endpoint);
        // The other endpoint comes first in the list, yet the only active call is to the stored
        // one.
        next.connect();
        synchronized (next.pool) {
            assertEquals(List.of(endpoint), next.pool.activeCalls.stream().map(call -> ((ManagedConnection) call).connectionInfo).toList());
        }
    }

    @Test
    public void aSuspendedManagerDialsNothingAndForceConnectSkipsTheWait() throws Exception {
        socket.start(new MockResponse().setResponseCode(503), new MockResponse().setResponseCode(503));
        ResultProvider endpoint = endpoint();
        ClientConnectionManager manager = manager(endpoint);
        // With the flag set directly, connect() opens no call at all.
        manager.suspended = true;
        manager.connect();
        assertEquals(0, calls(manager));

        manager.suspended = false;
        manager.connect();
        // The first failure puts the endpoint into its back-off wait.
        failed(manager, endpoint, 1);
        // Dials at once, without the clock being moved past the 1000 ms wait measured in the first
        // test.
        manager.forceConnect();
        assertEquals(1, calls(manager));
        // After the forced dial fails, the back-off index reads 1 again rather than 2.
        failed(manager, endpoint, 1);
        assertEquals(2, socket.server.getRequestCount());
    }
}
