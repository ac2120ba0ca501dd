package sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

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

/** The verification code's SMS step: the user-consent intent is launched only for a retrieved SMS. */
@RunWith(RobolectricTestRunner.class)
public class SmsRetrieverReceiverTest {
    private final List<Intent> launched = new ArrayList<>();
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
        assertSame(consent, launched.get(0));
    }

    @Test
    public void timeoutOtherActionOrMissingStatusLaunchNothing() {
        receiver.onReceive(RuntimeEnvironment.getApplication(), retrieved(CommonStatusCodes.TIMEOUT, new Intent("consent")));
        Intent other = retrieved(CommonStatusCodes.SUCCESS, new Intent("consent")).setAction("other");
        receiver.onReceive(RuntimeEnvironment.getApplication(), other);
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra("x", 1));
        assertEquals(0, launched.size());
    }
}
