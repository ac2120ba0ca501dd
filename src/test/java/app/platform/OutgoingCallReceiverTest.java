/*
 * Opens IdentityCodeActivity and sends phone-state broadcasts that carry a number. The test checks
 * that the number's last digits fill the code view, that a repeated number or an empty one is
 * ignored, and that nothing is filled once the screen is paused.
 */
package app.platform;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A call while the identity code screen is shown puts the number's last digits into the code. */
@RunWith(RobolectricTestRunner.class)
public class OutgoingCallReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The main looper is idled after the broadcast so the receiver has run before the caller
     * asserts.
     */
    private void call(String number) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void callNumberFillsTheCodeOnceWhileTheScreenIsShown() {
        // setup() takes the activity through create, start and resume, so it is in its shown state
        // when the calls arrive.
        ActivityController<IdentityCodeActivity> screen = Robolectric.buildActivity(IdentityCodeActivity.class,
                new Intent(app, IdentityCodeActivity.class).putExtra("controller_id", 1)).setup();
        IdentityCodeActivity activity = screen.get();
        int length = activity.getCodeView().getCodeLength();
        // The broadcast number with its non-digit characters removed: "+1 555-0123-456789" gives
        // "15550123456789".
        String digits = "15550123456789";

        call("+1 555-0123-456789");
        // The expected code is the last getCodeLength() digits; a length of 4 would give "6789".
        assertEquals(digits.substring(digits.length() - length), activity.getCodeView().getCode());

        // The same number again, or an empty one, is not taken again.
        activity.getCodeView().setCode("");
        call("+1 555-0123-456789");
        call("");
        assertEquals("", activity.getCodeView().getCode());

        // Once paused, a new number must leave the code empty.
        screen.pause();
        call("+1 555 000 0000");
        assertEquals("", activity.getCodeView().getCode());
    }
}
