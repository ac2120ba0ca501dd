/*
 * Checks that the SMS retriever receiver hands a successful retrieved-SMS broadcast's consent
 * intent to its launcher and ignores a timeout, another action or a missing status. The receiver
 * tests use a launcher that only records its inputs, so assertions count launches. The screen test
 * runs the identity code activity under Robolectric, broadcasts a retrieved SMS, answers the
 * consent request with a message, reads the code cells, then pauses the screen and expects a
 * second broadcast to start nothing.
 */
package sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import org.robolectric.RuntimeEnvironment;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The verification code's SMS step: the user-consent intent is launched only for a retrieved SMS;
 * on the identity code screen the consented message's code fills the code cells.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsRetrieverReceiverTest {
    /**
     * The fake launcher below fills this list; JUnit 4 builds a new test instance per test method,
     * so each test starts with it empty.
     */
    private final List<Intent> launched = new ArrayList<>();
    /**
     * The fake records each launched intent and ignores the options.
     */
    private final SmsRetrieverReceiver receiver = new SmsRetrieverReceiver(new ActivityResultLauncher<Intent>() {
        @Override
        public void launch(Intent input, ActivityOptionsCompat options) {
            launched.add(input);
        }

        @Override
        public void unregister() {
        }

        @Override
        public ActivityResultContract<Intent, ?> getContract() {
            return null;
        }
    });

    /**
     * Builds the broadcast as Play services sends it: the retrieved action, a Status with the
     * given code, and the consent intent as extras.
     */
    private static Intent retrieved(int statusCode, Intent consent) {
        Intent intent = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        intent.putExtra(SmsRetriever.EXTRA_STATUS, new Status(statusCode));
        intent.putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent);
        return intent;
    }

    @Test
    public void retrievedSmsLaunchesTheConsentIntent() {
        Intent consent = new Intent("consent");
        receiver.onReceive(RuntimeEnvironment.getApplication(), retrieved(CommonStatusCodes.SUCCESS, consent));
        assertEquals(1, launched.size());
        // assertSame requires the very consent intent from the broadcast, not an equal copy.
        assertSame(consent, launched.get(0));
    }

    @Test
    public void theShownCodeScreenTakesTheCodeOfTheConsentedSms() {
        Application app = RuntimeEnvironment.getApplication();
        // Here the test sends Play services' broadcast, so it holds the sender's permission.
        shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION);
        ActivityController<IdentityCodeActivity> screen = Robolectric.buildActivity(IdentityCodeActivity.class,
                new Intent(app, IdentityCodeActivity.class).putExtra("controller_id", 1)).setup();
        IdentityCodeActivity activity = screen.get();

        // Play services hands the screen's receiver the consent screen for a retrieved SMS.
        app.sendBroadcast(retrieved(CommonStatusCodes.SUCCESS, new Intent("consent")));
        // Runs the queued main-looper work so the screen's receiver gets the broadcast before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        // The screen's launch shows up in Robolectric as an activity started for result.
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("consent", consent.intent.getAction());

        // The driver allows it: the message's last run of four or more digits is the code.
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK,
                new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Code 12 for trip 4821"));
        // In "Code 12 for trip 4821", "12" has only two digits, so the last run of four or more is
        // "4821".
        assertEquals("4821", activity.getCodeView().getCode());

        // Once paused, the screen must not react: a later broadcast leaves no activity started for
        // result.
        screen.pause();
        app.sendBroadcast(retrieved(CommonStatusCodes.SUCCESS, new Intent("consent")));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void timeoutOtherActionOrMissingStatusLaunchNothing() {
        // Three rejected inputs: a TIMEOUT status, a changed action, and an intent with no status
        // extra.
        receiver.onReceive(RuntimeEnvironment.getApplication(), retrieved(CommonStatusCodes.TIMEOUT, new Intent("consent")));
        Intent other = retrieved(CommonStatusCodes.SUCCESS, new Intent("consent")).setAction("other");
        receiver.onReceive(RuntimeEnvironment.getApplication(), other);
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra("x", 1));
        assertEquals(0, launched.size());
    }
}
