package app.driver.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import app.api.DriverProfileExtra;
import app.ride.processor.RideProcessor;
import app.shell.ComponentContainer;

import com.lanviren.taxi.driver.DriverApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The clock error page (ScreenFactory 21) checks the server clock's drift on each clock sync. */
@RunWith(RobolectricTestRunner.class)
public class TimeCheckPresenterTest {

    /** The offset a clock sync leaves: the server's wall time on the device's elapsed-time clock. */
    private static void setServerAhead(RideProcessor processor, long millis) {
        processor.session.clock.offset = System.currentTimeMillis() - SystemClock.elapsedRealtime() + millis;
    }

    @Test
    public void pageStaysWhileTheClockIsOffAndClosesOnceItIsRight() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        // A signed-in driver whose profile gives the zone, and a server clock more than three
        // minutes off: the main screen opens the page then.
        DriverProfileExtra profile = new DriverProfileExtra();
        profile.timeZoneOffset = 0L;
        processor.session.driverProfile = profile;
        setServerAhead(processor, 5 * 60_000L);
        TimeCheckPresenter page = new TimeCheckPresenter((ComponentContainer) processor.host);

        // The server's pong (message 7) reaches the page as the session's clock sync event.
        page.timeState.clockSyncEvents.onNext(Boolean.TRUE);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.finished);
        assertTrue(page.retryTimer.running);

        setServerAhead(processor, 60_000L);
        page.timeState.clockSyncEvents.onNext(Boolean.TRUE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.finished);
    }

    @Test
    public void pageKeepsTickingBeforeTheProfileHasCome() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        // No driver profile yet (so no zone to show the server time in), and a server clock five
        // minutes off: the retry timer ticks at once.
        processor.session.driverProfile = null;
        setServerAhead(processor, 5 * 60_000L);
        TimeCheckPresenter page = new TimeCheckPresenter((ComponentContainer) processor.host);

        page.timeState.clockSyncEvents.onNext(Boolean.TRUE);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.finished);
        assertTrue(page.retryTimer.running);
    }
}
