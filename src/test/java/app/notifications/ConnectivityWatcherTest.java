/*
 * Checks that the ConnectivityWatcher plugin, found among the ride processor's plugins, holds an
 * entry in the processor's captureRequests map while the server reports the driver ONLINE, and
 * removes the entry on OFFLINE. Each status push is followed by idling the main looper, where the
 * plugin reacts.
 */
package app.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.DriverStatus;
import app.api.UpdateMyStatusMessage;
import app.comm.TestServer;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DriverApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The processor plugin that keeps the location capture precise while the server has the driver online. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityWatcherTest {
    @Test
    public void onlineStatusAsksForPreciseLocationAndOfflineLetsItGo() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        TestServer server = new TestServer(processor);
        // Takes the first plugin that is a ConnectivityWatcher. get throws if the processor has
        // none, which fails the test.
        Object watcher = processor.plugins.stream().filter(plugin -> plugin instanceof ConnectivityWatcher).findFirst().get();

        server.push(status(DriverStatus.ONLINE));
        shadowOf(Looper.getMainLooper()).idle();
        // Online maps the watcher to TRUE. Offline removes the key altogether rather than storing
        // FALSE.
        assertEquals(Boolean.TRUE, processor.captureRequests.get(watcher));

        server.push(status(DriverStatus.OFFLINE));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(processor.captureRequests.containsKey(watcher));
    }

    private static UpdateMyStatusMessage status(DriverStatus status) {
        UpdateMyStatusMessage message = new UpdateMyStatusMessage();
        message.status = status;
        return message;
    }
}
