package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.comm.HttpClientManager;
import app.comm.SocketServer;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DriverApp;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;


/**
 * When the device's network comes back, the app dials its server again at once: the processor's
 * connectivity monitor (registered while the processor runs) reports the change to the processor,
 * whose connection manager dials without waiting out its back-off.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkReturnTest {
    @Rule
    public final SocketServer socket = new SocketServer();
    private final Application app = RuntimeEnvironment.getApplication();

    private void network(boolean internet) {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (internet) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
    }

    /** The app's next dial within tenths of a second. */
    private RecordedRequest dial(int tenths) throws InterruptedException {
        RecordedRequest request = null;
        for (int i = 0; i < tenths && request == null; i++) {
            ShadowLooper.idleMainLooper();
            request = socket.server.takeRequest(100, TimeUnit.MILLISECONDS);
        }
        return request;
    }

    /**
     * The server refuses the sockets (no upgrade): the app dials, and 1 s after the
     * refusal the app dials again, is refused again, and now waits 3 s before its next dial.
     */
    private void startClosed() throws Exception {
        socket.start(new MockResponse().setResponseCode(503), new MockResponse().setResponseCode(503), new MockResponse().setResponseCode(503));
        network(false);
        RideProcessor processor = ((DriverApp) app).rideProcessor();
        assertNotNull(dial(30));
        assertNotNull(dial(30));
        HttpClientManager pool = processor.connection.connectionManager.pool;
        for (int i = 0; i < 30 && !pool.activeCalls.isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertTrue(pool.activeCalls.isEmpty());
    }

    @Test
    public void theSocketIsDialledAgainWhenTheNetworkComesBack() throws Exception {
        startClosed();
        network(false);
        assertNull(socket.server.takeRequest(300, TimeUnit.MILLISECONDS));
        network(true);
        assertNotNull(dial(15));
    }

    /** The monitor's network callback (registered at the start for validated internet networks) reports it too. */
    @Test
    public void aNetworkCallbackReportsTheReturnedNetwork() throws Exception {
        startClosed();
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        assertEquals(1, shadowOf(manager).getNetworkCallbacks().size());
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(manager.getActiveNetwork(), capabilities);
        }
        assertNotNull(dial(15));
    }
}
