package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import app.api.CurrencyCode;
import app.api.PaymentMethod;
import app.api.PaymentType;
import app.model3.MtnPaymentResponseData;

import com.lanviren.taxi.android.presentation.view.flocash.FlocashPaymentActivity;
import com.movi.taxi.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The wallet's top-up by MTN mobile money (PaymentCodePageTest's start): the server's answer opens
 * the Flocash page (WalletTopUpPresenter: ScreenFactory 3 / ScreenRouter 7,
 * kp.PaymentSelectionPresenter), which shows the payment instruction; its close button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class FlocashPageTest {

    @Test
    public void theInstructionShowsAndTheCloseButtonClosesThePage() throws Exception {
        MtnPaymentResponseData data = new MtnPaymentResponseData();
        data.paymentInstruction = "Dial *165# to approve";
        Intent opened = PaymentCodePageTest.answeredTopUp(PaymentMethod.BY_MTN, CurrencyCode.EUR, PaymentType.BY_MTN, data);
        assertEquals(FlocashPaymentActivity.class.getName(), opened.getComponent().getClassName());
        FlocashPaymentActivity page = Robolectric.buildActivity(FlocashPaymentActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Dial *165# to approve", ((TextView) page.findViewById(R.id.flocash_payment_account_text)).getText().toString());

        assertFalse(page.isFinishing());
        page.findViewById(R.id.toolbar_icon_left).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }
}
