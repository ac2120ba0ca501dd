/*
 * Drives the running ride processor through Android's time-changed broadcast under Robolectric.
 * Before each broadcast the 12/24-hour setting is written, and afterwards the main looper is idled
 * so the receiver has run before the asserts. The processor's event subject, formatter, clock sync
 * state and clock store are then read directly.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import app.core2.Block;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DriverApp;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The device's clock changes, as its connectivity monitor reports them to the running processor. */
@RunWith(RobolectricTestRunner.class)
public class SystemChangesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A switch to the 12-hour clock changes the processor's time pattern; a time set marks its clock unsynced. */
    @Test
    public void hourFormatSwitchAndClockSetReachTheProcessor() {
        // Starts on the 24-hour clock before the processor exists, so the later switch to 12 is a
        // real change.
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "24");
        RideProcessor processor = ((DriverApp) app).rideProcessor();
        TestObserver<Object> changes = processor.eventSubject.test();
        // Marked synced first, so a later false can only come from the broadcast.
        processor.clockState.synced.onNext(true);

        timeChanged("12");
        // The 12-hour setting gives the pattern h:mm a.
        assertEquals("h:mm a", processor.clockDispatcher.formatter.pattern());
        timeChanged("12");
        // Two broadcasts together emit only these two events in this order; the unchanged setting
        // on the second adds no further TIME_FORMAT.
        changes.assertValues(Block.TIME_FORMAT, Block.DATE_TIME);
        assertEquals(Boolean.FALSE, processor.clockState.synced.getValue());
        // A time change also leaves a record in the clock store.
        assertNotNull(processor.clockStore.last);
    }

    private void timeChanged(String hourFormat) {
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, hourFormat);
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        // Broadcasts are delivered on the main looper, so it must be idled before state is read.
        ShadowLooper.idleMainLooper();
    }
}
