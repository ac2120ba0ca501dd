package app.platform;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OutgoingCallReceiverTest {

    @Test
    public void forwardsEachCallNumberOnceSkippingRepeatsAndEmpty() {
        List<String> numbers = new ArrayList<>();
        OutgoingCallReceiver receiver = new OutgoingCallReceiver(numbers::add);
        Intent outgoing = new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "+15550100");
        Intent incoming = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+15550199");
        Intent empty = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "");

        receiver.onReceive(RuntimeEnvironment.getApplication(), outgoing);
        receiver.onReceive(RuntimeEnvironment.getApplication(), outgoing);
        receiver.onReceive(RuntimeEnvironment.getApplication(), empty);
        receiver.onReceive(RuntimeEnvironment.getApplication(), incoming);
        receiver.onReceive(RuntimeEnvironment.getApplication(), outgoing);

        assertEquals(List.of("+15550100", "+15550199", "+15550100"), numbers);
    }
}
