/*
 * Uses the app component from Robolectric's application to check its ServerClock. Calls return one
 * shared instance, and it reads device time until the time-sync bounds' stop signal emits true.
 * The test writes the bounds under their own lock, then drives that signal by hand.
 */
package app.core4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import appcomponent.AppComponent;

import com.lanviren.taxi.driver.DriverApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import timing.MidpointBounds;

/** The root's server clock: device time until the time sync stops, then device time plus the server's lead. */
@RunWith(RobolectricTestRunner.class)
public class ServerClockTest {
    @Test
    public void rootClockTakesTheSyncedLeadWhenTheSyncStops() {
        AppComponent root = DriverApp.fromContext(RuntimeEnvironment.getApplication()).getAppComponent();
        ServerClock clock = root.serverClock();
        // serverClock() returns the same instance on each call.
        assertSame(clock, root.serverClock());
        assertTrue(Math.abs(clock.now() - System.currentTimeMillis()) < 1000);

        MidpointBounds bounds = root.timeSyncBounds;
        synchronized (bounds) {
            // Low 59000 and high 61000 put the expected lead at 60000 ms, their midpoint.
            bounds.low = 59_000;
            bounds.high = 61_000;
        }
        // A false stop signal leaves the offset at zero.
        bounds.stopSignal.subject.onNext(false);
        assertEquals(0L, clock.offset);

        // Only true applies the lead, so now() runs about 60 s ahead of device time, within one
        // second.
        bounds.stopSignal.subject.onNext(true);
        long lead = clock.now() - System.currentTimeMillis();
        assertTrue("lead " + lead, Math.abs(lead - 60_000) < 1000);
    }
}
