package app.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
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
import app.model3.PaymentOrderResponse;
import app.model3.PixPaymentResponseData;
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
 * The wallet's top-up by Fawry or Pix (the wallet's payment step, BaseMessage 12 on TopUpActivity):
 * the confirmed top-up goes to the server, whose answer's code opens the code page
 * (WalletTopUpPresenter: PaymentSupplier 0 / ScreenRouter 6, Pix 1 / 8), which shows the Fawry
 * reference number and copies the code.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentCodePageTest {
    private static final Identifier GATEWAY = new Identifier(0L, 9L);

    @Test
    public void theServersFawryCodeShowsOnTheCodePage() throws Exception {
        FawryPaymentResponse code = new FawryPaymentResponse();
        code.referenceNumber = "7788123";
        PaymentWithCodeActivity page = codePage(PaymentMethod.BY_FAWRY, CurrencyCode.EGP, PaymentType.BY_FAWRY, code);
        assertEquals("7788123", ((TextView) page.findViewById(R.id.payment_with_code_input)).getText().toString());
        // Its button copies the code.
        assertEquals("7788123", copied(page));
    }

    /** Pix: the server's QR code data is not shown as digits, and the button copies it. */
    @Test
    public void thePixCodeIsCopiedFromTheCodePage() throws Exception {
        PixPaymentResponseData code = new PixPaymentResponseData();
        code.qrCodeData = "00020126pix";
        PaymentWithCodeActivity page = codePage(PaymentMethod.BY_PIX, CurrencyCode.BRL, PaymentType.BY_PIX, code);
        assertEquals(View.GONE, page.findViewById(R.id.payment_with_code_input).getVisibility());
        assertEquals("00020126pix", copied(page));
    }

    /**
     * The top-up by the method opened, 0.25 typed, continued and confirmed; the server answers
     * the top-up with the code: the code page opened.
     */
    private static PaymentWithCodeActivity codePage(PaymentMethod method, CurrencyCode currency, PaymentType type,
            PaymentOrderResponse data) throws Exception {
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        TopUpActivity topUp = DeviceStart.openScreen(TopUpActivity.class, h -> new BaseMessage(12, h, key(method, currency, type)),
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
        ApiWalletTopUpResponse response = new ApiWalletTopUpResponse();
        response.paymentOrder = new ApiPaymentOrder();
        response.paymentOrder.paymentOrderId = new Identifier(0L, 78L);
        response.paymentOrder.paymentOrderStatus = PaymentOrderStatus.AUTHORIZED;
        response.paymentOrder.responseData = ListMerger.serialize(data);
        server.answer(WalletTopUpRequest2.class, response);
        ShadowLooper.idleMainLooper();

        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaymentWithCodeActivity.class.getName(), opened.getComponent().getClassName());
        PaymentWithCodeActivity page = Robolectric.buildActivity(PaymentWithCodeActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    /** The page's button tapped: what the clipboard then holds. */
    private static String copied(PaymentWithCodeActivity page) {
        page.findViewById(R.id.payment_with_code_action_button).performClick();
        ShadowLooper.idleMainLooper();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The fleet's top-up by the method in the currency through its gateway. */
    private static PaymentKey key(PaymentMethod method, CurrencyCode currency, PaymentType type) {
        PaymentKey key = new PaymentKey();
        key.kind = method;
        key.currency = currency;
        key.merchant = new Identifier(0L, 1L);
        key.account = new Identifier(0L, 2L);
        key.profile = new MerchantProfile(key.merchant, "Fleet", null, Map.of(type,
                Map.of(currency, List.of(new PaymentConfig(GATEWAY, currency, type, null, null)))), null);
        return key;
    }
}
