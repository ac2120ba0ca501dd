package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.api.ApiPaymentOrder;
import app.api.ApiUpdateTopUpPaymentOrderMessage;
import app.api.CurrencyCode;
import app.api.PaymentMethod;
import app.api.PaymentOrderStatus;
import app.api.PaymentType;
import app.comm.TestServer;
import app.model3.Identifier;
import app.model3.MtnPaymentResponseData;

import com.lanviren.taxi.android.presentation.view.TopUpStatusActivity;
import com.lanviren.taxi.android.presentation.view.flocash.FlocashPaymentActivity;
import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The wallet's top-up by MTN mobile money (PaymentCodePageTest's start): the server's answer opens
 * the Flocash page (WalletTopUpPresenter: ScreenFactory 3 / ScreenRouter 7,
 * kp.PaymentSelectionPresenter), which shows the payment instruction; its close button closes it,
 * and so does the server's update of its payment order once the order is no longer processing.
 */
@RunWith(RobolectricTestRunner.class)
public class FlocashPageTest {

    @Test
    public void theInstructionShowsAndTheCloseButtonClosesThePage() throws Exception {
        FlocashPaymentActivity page = flocashPage(new TestServer(DeviceStart.start()));
        assertEquals("Dial *165# to approve", ((TextView) page.findViewById(R.id.flocash_payment_account_text)).getText().toString());

        page.findViewById(R.id.toolbar_icon_left).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }

    /**
     * Another order's update and the order still processing leave the page; the order paid closes
     * it and the top-up goes on to its status screen.
     */
    @Test
    public void theOrderPaidClosesThePage() throws Exception {
        TestServer server = new TestServer(DeviceStart.start());
        FlocashPaymentActivity page = flocashPage(server);
        server.push(update(79L, PaymentOrderStatus.PAID));
        server.push(update(78L, PaymentOrderStatus.PROCESSING));
        ShadowLooper.idleMainLooper();
        assertFalse(page.isFinishing());

        server.push(update(78L, PaymentOrderStatus.PAID));
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
        // The paid order goes back to the top-up, which shows its status.
        Intent status = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TopUpStatusActivity.class.getName(), status.getComponent().getClassName());
    }

    /** The MTN top-up confirmed and answered (payment order 78) with its instruction: the page opened. */
    private static FlocashPaymentActivity flocashPage(TestServer server) throws Exception {
        MtnPaymentResponseData data = new MtnPaymentResponseData();
        data.paymentInstruction = "Dial *165# to approve";
        Intent opened = PaymentCodePageTest.answeredTopUp(server, PaymentMethod.BY_MTN, CurrencyCode.EUR, PaymentType.BY_MTN, data);
        assertEquals(FlocashPaymentActivity.class.getName(), opened.getComponent().getClassName());
        FlocashPaymentActivity page = Robolectric.buildActivity(FlocashPaymentActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(page.isFinishing());
        return page;
    }

    /** The server's update of a top-up's payment order. */
    private static ApiUpdateTopUpPaymentOrderMessage update(long order, PaymentOrderStatus status) {
        ApiUpdateTopUpPaymentOrderMessage update = new ApiUpdateTopUpPaymentOrderMessage();
        update.paymentOrder = new ApiPaymentOrder();
        update.paymentOrder.paymentOrderId = new Identifier(0L, order);
        update.paymentOrder.paymentOrderStatus = status;
        return update;
    }
}
