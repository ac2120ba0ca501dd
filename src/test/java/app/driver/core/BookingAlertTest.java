/*
 * Checks AndroidSoundManager under Robolectric. A new instance holds a ringtone for both booking
 * types. play records the type and starts the vibrator with the class's pattern. stop clears the
 * type and cancels the vibration, and then a play of the other type starts again. The shadow is
 * taken from the manager's own vibrator field, so the test sees what that field vibrates.
 */
package app.driver.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import app.core2.BookingType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

/** The new-booking alert: one ringtone and a repeating vibration per booking type at a time. */
@RunWith(RobolectricTestRunner.class)
public class BookingAlertTest {

    @Test
    public void alertPlaysOncePerTypeUntilStopped() {
        Context context = RuntimeEnvironment.getApplication();
        AndroidSoundManager alert = new AndroidSoundManager(context);
        ShadowVibrator vibrator = shadowOf(alert.vibrator);
        assertTrue(alert.ringtones.containsKey(BookingType.INSTANT_BOOKING));
        assertTrue(alert.ringtones.containsKey(BookingType.PRE_BOOKING));

        alert.play(BookingType.INSTANT_BOOKING);
        assertEquals(BookingType.INSTANT_BOOKING, alert.currentSoundType);
        assertTrue(vibrator.isVibrating());
        assertArrayEquals(AndroidSoundManager.vibrationPattern, vibrator.getPattern());
        // A repeat index of 0 makes the pattern loop from its start until it is cancelled, which
        // gives the repeating vibration.
        assertEquals(0, vibrator.getRepeat());

        alert.stop();
        assertNull(alert.currentSoundType);
        assertTrue(vibrator.isCancelled());

        alert.play(BookingType.PRE_BOOKING);
        assertEquals(BookingType.PRE_BOOKING, alert.currentSoundType);
        assertTrue(vibrator.isVibrating());
    }
}
