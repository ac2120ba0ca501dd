package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.api.ApiAddPaymentAccountRequest;
import app.api.ApiAddPaymentAccountResponse;
import app.api.ApiAddPaymentAccountInfoRequest;
import app.api.ApiPaymentAccount;
import app.api.ApiPaymentOrder;
import app.api.ApiWalletTopUpResponse;
import app.api.CurrencyCode;
import app.api.PaymentMethod;
import app.api.PaymentOrderStatus;
import app.api.PaymentType;
import app.api.ApiWalletTopUpRequest;
import app.comm.TestServer;
import app.core4.ListMerger;
import app.gateway.MerchantProfile;
import app.gateway.PaymentConfig;
import app.gateway.PaymentKey;
import app.model3.DocumentType;
import app.model3.FawryPaymentResponse;
import app.model3.Identifier;
import app.model3.PaymentOrderResponse;
import app.model3.PixAccountRequestData;
import app.model3.PixPaymentResponseData;
import app.model3.TypeRegistry;
import app.navigation5.NavigationConsumer;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.android.presentation.view.TopUpActivity;
import com.lanviren.taxi.android.presentation.view.TopUpConfirmationActivity;
import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardScreenTest;
import com.lanviren.taxi.android.presentation.view.pix.PaymentWithCodeActivity;
import com.lanviren.taxi.android.presentation.view.pix.PixDetailsActivity;
import com.lanviren.taxi.design.customviews.TextField;
import com.lanviren.taxi.design.customviews.textfield.ContextTextField;
import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import crypto.RsaEncryptor;

import dranonor.BaseMessage;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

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

    /** The code page opened by the top-up's answer. */
    private static PaymentWithCodeActivity codePage(PaymentMethod method, CurrencyCode currency, PaymentType type,
            PaymentOrderResponse data) throws Exception {
        Intent opened = answeredTopUp(new TestServer(DeviceStart.start()), method, currency, type, data);
        assertEquals(PaymentWithCodeActivity.class.getName(), opened.getComponent().getClassName());
        PaymentWithCodeActivity page = Robolectric.buildActivity(PaymentWithCodeActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    /**
     * The top-up by the method opened, 0.25 typed, continued and confirmed; the server answers
     * the top-up with the method's data: the screen then started.
     */
    static Intent answeredTopUp(TestServer server, PaymentMethod method, CurrencyCode currency, PaymentType type,
            PaymentOrderResponse data) throws Exception {
        TopUpActivity topUp = topUp(method, currency, type);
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

        ApiWalletTopUpRequest payment = server.last(ApiWalletTopUpRequest.class);
        assertEquals(GATEWAY, payment.paymentAccountId);
        server.answer(ApiWalletTopUpRequest.class, paymentOrder(78L, PaymentOrderStatus.AUTHORIZED, data));
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The server's answer to a top-up: its payment order in the given status, carrying the gateway's data. */
    static ApiWalletTopUpResponse paymentOrder(long id, PaymentOrderStatus status, message.Message2 data) throws java.io.IOException {
        ApiWalletTopUpResponse response = new ApiWalletTopUpResponse();
        response.paymentOrder = new ApiPaymentOrder();
        response.paymentOrder.paymentOrderId = new Identifier(0L, id);
        response.paymentOrder.paymentOrderStatus = status;
        response.paymentOrder.responseData = ListMerger.serialize(data);
        return response;
    }

    /**
     * A Pix top-up's change-account action opens the Pix account page (its labels, hints and document types shown, its
     * region selector taking the region taps); the gateway's key loaded,
     * the form's fields go sealed with the account data key to the gateway, and once it is added
     * the page closes.
     */
    @Test
    public void thePixAccountFormIsAddedToTheGateway() throws Exception {
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        topUp(PaymentMethod.BY_PIX, CurrencyCode.BRL, PaymentType.BY_PIX).findViewById(R.id.top_up_by_card_choose_card_button).performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PixDetailsActivity.class.getName(), opened.getComponent().getClassName());
        PixDetailsActivity page = Robolectric.buildActivity(PixDetailsActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        server.answer(ApiAddPaymentAccountInfoRequest.class, AddCreditCardScreenTest.infoOf(GATEWAY));
        ShadowLooper.idleMainLooper();
        android.view.ViewGroup types = page.findViewById(R.id.pix_details_document_types);
        assertEquals("CPF", ((TextView) types.getChildAt(0)).getText().toString());
        // The region selector takes the form's region taps; the one-time-use checkbox is no part of the form.
        assertEquals(List.of(true, false), List.of(page.findViewById(R.id.pix_details_image_label).hasOnClickListeners(),
                page.findViewById(R.id.pix_details_one_time_use).hasOnClickListeners()));
        // The page's labels and Save, and its fields' hints.
        assertEquals(List.of("Enter the details of your Pix account.", "A fee is charged for each use.", "Use once", "Country", "Add an image", "Save"),
                Stream.of(R.id.pix_details_description, R.id.pix_details_per_use_charge_label, R.id.pix_details_one_time_use_label,
                        R.id.pix_details_image_label, R.id.pix_details_image_hint, R.id.pix_details_save_button)
                        .map(id -> ((TextView) page.findViewById(id)).getText().toString()).toList());
        assertEquals(List.of("Full name", "Email", "Document number", "Phone", "Country code"),
                Stream.of(R.id.pix_details_full_name, R.id.pix_details_email, R.id.pix_details_tax_id, R.id.pix_details_phone,
                        R.id.pix_details_country_code).map(id -> ((TextField) page.findViewById(id)).getHint().toString()).toList());
        ((TextField) page.findViewById(R.id.pix_details_full_name)).editText.setText("Ana Souza");
        ((TextField) page.findViewById(R.id.pix_details_tax_id)).editText.setText("12345678909");
        ((TextField) page.findViewById(R.id.pix_details_email)).editText.setText("ana@example.com");
        ((TextField) page.findViewById(R.id.pix_details_phone)).editText.setText("11987654321");
        page.findViewById(R.id.pix_details_save_button).performClick();
        ShadowLooper.idleMainLooper();

        ApiAddPaymentAccountRequest request = server.last(ApiAddPaymentAccountRequest.class);
        assertEquals(GATEWAY, request.paymentGatewayId);
        PixAccountRequestData data = (PixAccountRequestData) ListMerger.decode(request.requestData, new TypeRegistry());
        SecretKey key = (SecretKey) ((RsaEncryptor) processor.injector.accountComponent.accountInteractor().encryptor).secretKey.get();
        assertEquals(List.of("Ana Souza", "12345678909", "ana@example.com", "11987654321", DocumentType.CPF),
                List.of(open(data.fullName, key), open(data.dni, key), open(data.email, key), open(data.phoneNumber, key), data.dniType));
        ApiAddPaymentAccountResponse added = new ApiAddPaymentAccountResponse();
        added.paymentAccount = new ApiPaymentAccount();
        server.answer(ApiAddPaymentAccountRequest.class, added);
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }

    /** A sealed field opened: the IV's 32 hex characters, then the AES/GCM ciphertext. */
    private static String open(String sealed, SecretKey key) throws Exception {
        byte[] bytes = new BigInteger("1" + sealed, 16).toByteArray();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, Arrays.copyOfRange(bytes, 1, 17)));
        return new String(cipher.doFinal(Arrays.copyOfRange(bytes, 17, bytes.length)), StandardCharsets.UTF_8);
    }

    /** The fleet's top-up by the method opened from the wallet's payment step. */
    static TopUpActivity topUp(PaymentMethod method, CurrencyCode currency, PaymentType type) {
        TopUpActivity topUp = DeviceStart.openScreen(TopUpActivity.class, h -> new BaseMessage(12, h, key(method, currency, type)),
                h -> new NavigationConsumer(h, 15));
        ShadowLooper.idleMainLooper();
        return topUp;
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
