package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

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

import states.ConnectionStates;

/**
 * When the device's network comes back, the app dials its server again: the processor's
 * connectivity monitor (registered while the processor runs) reports the change to the processor,
 * which reopens its closed socket.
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

    private RecordedRequest dial() throws InterruptedException {
        RecordedRequest request = null;
        for (int i = 0; i < 30 && request == null; i++) {
            ShadowLooper.idleMainLooper();
            request = socket.server.takeRequest(100, TimeUnit.MILLISECONDS);
        }
        return request;
    }

    /** The server refuses the first socket (no upgrade), so the connection ends up closed. */
    private void startClosed() throws Exception {
        socket.start(new MockResponse().setResponseCode(503), new MockResponse().setResponseCode(503));
        network(false);
        RideProcessor processor = ((DriverApp) app).rideProcessor();
        assertNotNull(dial());
        for (int i = 0; i < 30 && processor.connection.getConnectionState() != ConnectionStates.DISCONNECTED; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(ConnectionStates.DISCONNECTED, processor.connection.getConnectionState());
    }

    @Test
    public void theSocketIsDialledAgainWhenTheNetworkComesBack() throws Exception {
        startClosed();
        network(false);
        assertNull(socket.server.takeRequest(300, TimeUnit.MILLISECONDS));
        network(true);
        assertNotNull(dial());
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
        assertNotNull(dial());
    }
}
