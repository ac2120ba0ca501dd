package analytics3;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DriverApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The remote config fetch schedule of the plugin DriverApp's processor attaches. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigPluginTest {
    /** A fetch at attach; while none gets a new fetch time through, the next comes after 1, 5, then every 30 minutes. */
    @Test
    public void fetchesAtOnceThenBacksOffWhileNoFetchGetsThrough() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        RemoteConfigPlugin plugin = null;
        for (Object attached : processor.plugins) {
            if (attached instanceof RemoteConfigPlugin) {
                plugin = (RemoteConfigPlugin) attached;
            }
        }
        ShadowLooper.idleMainLooper();
        assertNotNull(plugin.pendingFetch);
        for (long wait : new long[]{60_000L, 300_000L, 1_800_000L, 1_800_000L}) {
            Object fetch = plugin.pendingFetch;
            ShadowLooper.idleMainLooper(wait - 1, MILLISECONDS);
            assertSame(fetch, plugin.pendingFetch);
            ShadowLooper.idleMainLooper(1, MILLISECONDS);
            assertNotSame(fetch, plugin.pendingFetch);
        }
    }
}
