package app.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import app.api.ApiPaymentOrder;
import app.api.ApiWalletTopUpResponse;
import app.api.CurrencyCode;
import app.api.PaymentMethod;
import app.api.PaymentOrderStatus;
import app.api.PaymentType;
import app.api.WalletTopUpRequest2;
import app.comm.TestServer;
import app.core4.ListMerger;
import app.gateway.MerchantProfile;
import app.gateway.PaymentConfig;
import app.gateway.PaymentKey;
import app.model3.FawryPaymentResponse;
import app.model3.Identifier;
import app.navigation5.NavigationConsumer;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.android.presentation.view.TopUpActivity;
import com.lanviren.taxi.android.presentation.view.TopUpConfirmationActivity;
import com.lanviren.taxi.android.presentation.view.pix.PaymentWithCodeActivity;
import com.lanviren.taxi.design.customviews.textfield.ContextTextField;
import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import dranonor.BaseMessage;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The wallet's top-up by Fawry (the wallet's payment step, BaseMessage 12 on TopUpActivity): the
 * confirmed top-up goes to the server, whose answer's reference code opens the code page
 * (WalletTopUpPresenter: PaymentSupplier 0 / ScreenRouter 6), which shows the code and copies it.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentCodePageTest {
    private static final Identifier GATEWAY = new Identifier(0L, 9L);

    @Test
    public void theServersFawryCodeShowsOnTheCodePage() throws Exception {
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        TopUpActivity topUp = DeviceStart.openScreen(TopUpActivity.class, h -> new BaseMessage(12, h, fawryKey()),
                h -> new NavigationConsumer(h, 15));
        ShadowLooper.idleMainLooper();
        ContextTextField amount = topUp.findViewById(R.id.top_up_by_card_custom_amount);
        amount.editText.setText("25");
        ShadowLooper.idleMainLooper();
        topUp.findViewById(R.id.top_up_by_card_continue_button).performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TopUpConfirmationActivity.class.getName(), opened.getComponent().getClassName());
        TopUpConfirmationActivity confirmation = Robolectric.buildActivity(TopUpConfirmationActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        confirmation.findViewById(R.id.top_up_confirmation_confirm_button).performClick();
        ShadowLooper.idleMainLooper();

        WalletTopUpRequest2 payment = server.last(WalletTopUpRequest2.class);
        assertEquals(GATEWAY, payment.paymentAccountId);
        FawryPaymentResponse code = new FawryPaymentResponse();
        code.referenceNumber = "7788123";
        ApiWalletTopUpResponse response = new ApiWalletTopUpResponse();
        response.paymentOrder = new ApiPaymentOrder();
        response.paymentOrder.paymentOrderId = new Identifier(0L, 78L);
        response.paymentOrder.paymentOrderStatus = PaymentOrderStatus.AUTHORIZED;
        response.paymentOrder.responseData = ListMerger.serialize(code);
        server.answer(WalletTopUpRequest2.class, response);
        ShadowLooper.idleMainLooper();

        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaymentWithCodeActivity.class.getName(), opened.getComponent().getClassName());
        PaymentWithCodeActivity page = Robolectric.buildActivity(PaymentWithCodeActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("7788123", ((TextView) page.findViewById(R.id.payment_with_code_input)).getText().toString());
        // Its button copies the code.
        page.findViewById(R.id.payment_with_code_action_button).performClick();
        ShadowLooper.idleMainLooper();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("7788123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The fleet's Fawry top-up in EGP through its gateway. */
    private static PaymentKey fawryKey() {
        PaymentKey key = new PaymentKey();
        key.kind = PaymentMethod.BY_FAWRY;
        key.currency = CurrencyCode.EGP;
        key.merchant = new Identifier(0L, 1L);
        key.account = new Identifier(0L, 2L);
        key.profile = new MerchantProfile(key.merchant, "Fleet", null, Map.of(PaymentType.BY_FAWRY,
                Map.of(CurrencyCode.EGP, List.of(new PaymentConfig(GATEWAY, CurrencyCode.EGP, PaymentType.BY_FAWRY, null, null)))), null);
        return key;
    }
}
