package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import app.api.ApiAddPaymentAccountRequest;
import app.api.ApiAddPaymentAccountResponse;
import app.api.ApiMoney;
import app.api.ApiPaymentAccount;
import app.api.ApiPaymentError;
import app.api.ApiWalletCardTopUpRequest;
import app.api.ApiWalletTopUpResponse;
import app.api.CommonPaymentErrorType;
import app.api.CurrencyCode;
import app.api.PaymentAccountsUpdate;
import app.api.PaymentMethod;
import app.api.PaymentOrderStatus;
import app.api.PaymentType;
import app.api.WalletCreateRequest;
import app.api.WalletOperationResponse;
import app.api.ApiWalletTopUpRequest;
import app.base.AppComponents;
import app.comm.TestServer;
import app.core4.ListMerger;
import app.model3.CardPaymentRequestData;
import app.model3.CardPaymentResponseData;
import app.model3.GoPayAccountRequestData;
import app.model3.GoPayAccountResponseData;
import app.model3.GoPayPaymentResponseData;
import app.model3.Identifier;
import app.model3.TypeRegistry;

import com.lanviren.taxi.android.presentation.view.Card3DSecureActivity;
import com.lanviren.taxi.android.presentation.view.TopUpActivity;
import com.lanviren.taxi.android.presentation.view.TopUpConfirmationActivity;
import com.lanviren.taxi.design.customviews.textfield.ContextTextField;
import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
import com.movi.taxi.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The wallet's top-up by card from the wallet page (WalletPageTopUpTest's start) with the driver's
 * saved card of the fleet's gateway: the card step takes the card and opens the top-up
 * (PaymentEventHandler's last step: BaseMessage 12 on TopUpActivity, NavigationConsumer 15); every
 * amount typed reaches the presenter, a card without a fee is taken, and continue opens the
 * confirmation (WalletTopUpPresenter on TopUpConfirmationActivity), whose confirm pays the last
 * amount typed by the card on the server; a payment the card's bank checks opens its 3DS page.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTopUpTest {
    private static final Identifier CARD = new Identifier(0L, 41L);

    @Test
    public void typedAmountReachesTheConfirmation() {
        TestServer server = confirmTopUp();
        ApiWalletTopUpRequest payment = server.last(ApiWalletTopUpRequest.class);
        assertEquals(new Identifier(0L, 2L), payment.walletId);
        assertEquals(CARD, payment.paymentAccountId);
        assertEquals(Long.valueOf(25L), payment.money.amount);
        assertEquals(CurrencyCode.EUR, payment.money.currency);
    }

    /** The card's bank asks for 3DS: the server's payment order carries its page, which opens in the 3DS screen. */
    @Test
    public void aPaymentAskingFor3dsOpensTheBankPage() throws Exception {
        TestServer server = confirmTopUp();
        CardPaymentResponseData bank = new CardPaymentResponseData();
        bank.payment3dsUrl = "https://bank.example/3ds";
        server.answer(ApiWalletCardTopUpRequest.class, PaymentCodePageTest.paymentOrder(77L, PaymentOrderStatus.PROCESSING_3DS, bank));
        ShadowLooper.idleMainLooper();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Card3DSecureActivity.class.getName(), opened.getComponent().getClassName());
        Card3DSecureActivity page = Robolectric.buildActivity(Card3DSecureActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        WebView web = page.findViewById(R.id.card_3d_secure_webview);
        assertEquals("https://bank.example/3ds", shadowOf(web).getLastLoadedUrl());
    }

    /** The server rejects the card's payment for the driver's invalid phone number: the error dialog says so. */
    @Test
    public void aPaymentRejectedForThePhoneShowsTheInvalidPhoneError() throws Exception {
        TestServer server = confirmTopUp();
        ApiWalletTopUpResponse rejected = PaymentCodePageTest.paymentOrder(77L, PaymentOrderStatus.REJECTED, new CardPaymentResponseData());
        ApiPaymentError error = new ApiPaymentError();
        error.code = "phone";
        error.message = "Invalid phone";
        error.paymentErrorType = app.api.PaymentErrorType.BANK_ERROR;
        error.commonPaymentError = CommonPaymentErrorType.INVALID_PHONE_NUMBER;
        rejected.paymentOrder.errors = new java.util.ArrayList<>(java.util.List.of(error));
        server.answer(ApiWalletCardTopUpRequest.class, rejected);
        ShadowLooper.idleMainLooper();
        android.widget.TextView message = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message);
        assertEquals(AppComponents.getStringTable().invalidPhoneError(), message.getText().toString());
    }

    /** The saved card asks for its CVV: confirm shows the CVV dialog, whose OK pays with the CVV typed. */
    @Test
    public void aCardAskingForItsCvvPaysWithTheCvvTyped() throws Exception {
        TestServer server = new TestServer(DeviceStart.start());
        PaymentAccountsUpdate card = cardWithoutFee();
        card.paymentAccounts.get(0).cvvRequired = true;
        confirm(server, card);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((com.lanviren.taxi.design.customviews.TextField) ((app.dialog3.SelectionDialog) dialog).getContent()).editText.setText("123");
        ((android.view.ViewGroup) dialog.findViewById(R.id.dialog_buttons_container)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        createWallet(server);
        ApiWalletCardTopUpRequest payment = server.last(ApiWalletCardTopUpRequest.class);
        assertEquals("123", ((CardPaymentRequestData) ListMerger.decode(payment.requestData, new TypeRegistry())).cvv);
    }

    /** A GoPay top-up answered with the wallet's link: its dialog's open button opens the link. */
    @Test
    public void theGoPayLinkOpensFromItsDialog() throws Exception {
        GoPayPaymentResponseData link = new GoPayPaymentResponseData();
        link.paymentLink = "https://gopay.example/pay";
        PaymentCodePageTest.answeredTopUp(new TestServer(DeviceStart.start()), PaymentMethod.BY_GOPAY, CurrencyCode.IDR, PaymentType.BY_GOPAY, link);
        ((android.view.ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_buttons_container)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("https://gopay.example/pay", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    /**
     * GoPay: the top-up adds the driver's GoPay account at the fleet's gateway, and the account the
     * server answers with sets the least amount: 0.25 is refused below it.
     */
    @Test
    public void theGoPayAccountsMinimumRefusesASmallerAmount() throws Exception {
        TestServer server = new TestServer(DeviceStart.start());
        TopUpActivity topUp = PaymentCodePageTest.topUp(PaymentMethod.BY_GOPAY, CurrencyCode.IDR, PaymentType.BY_GOPAY);
        ApiAddPaymentAccountRequest request = server.last(ApiAddPaymentAccountRequest.class);
        assertTrue(ListMerger.decode(request.requestData, new TypeRegistry()) instanceof GoPayAccountRequestData);
        ApiAddPaymentAccountResponse added = new ApiAddPaymentAccountResponse();
        added.paymentAccount = new ApiPaymentAccount();
        added.paymentAccount.paymentGatewayId = request.paymentGatewayId;
        added.paymentAccount.paymentType = PaymentType.BY_GOPAY;
        added.paymentAccount.isDefault = false;
        added.paymentAccount.minimumPaymentAmount = new ApiMoney();
        added.paymentAccount.minimumPaymentAmount.amount = 5000L;
        added.paymentAccount.minimumPaymentAmount.currency = CurrencyCode.IDR;
        added.paymentAccount.responseData = ListMerger.serialize(new GoPayAccountResponseData());
        server.answer(ApiAddPaymentAccountRequest.class, added);
        ShadowLooper.idleMainLooper();

        ContextTextField amount = topUp.findViewById(R.id.top_up_by_card_custom_amount);
        amount.editText.setText("25");
        ShadowLooper.idleMainLooper();
        topUp.findViewById(R.id.top_up_by_card_continue_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Amount must be at least 50 IDR", amount.bottomView.getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** From the wallet page, the top-up by card opened, 0.25 typed, continued and confirmed, the fleet's wallet made. */
    private static TestServer confirmTopUp() {
        TestServer server = new TestServer(DeviceStart.start());
        confirm(server, cardWithoutFee());
        createWallet(server);
        return server;
    }

    /** From the wallet page with the card, the top-up by card opened, 0.25 typed, continued and confirmed. */
    private static void confirm(TestServer server, PaymentAccountsUpdate card) {
        DriverCreditInfoActivity wallet = WalletPageTopUpTest.openWallet(server);
        server.push(card);
        ShadowLooper.idleMainLooper();
        Intent opened = WalletPageTopUpTest.topUpByCard(wallet);
        assertEquals(TopUpActivity.class.getName(), opened.getComponent().getClassName());
        TopUpActivity topUp = Robolectric.buildActivity(TopUpActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();

        ContextTextField amount = topUp.findViewById(R.id.top_up_by_card_custom_amount);
        amount.editText.setText("2");
        ShadowLooper.idleMainLooper();
        amount.editText.setText("25");
        ShadowLooper.idleMainLooper();
        topUp.findViewById(R.id.top_up_by_card_continue_button).performClick();
        ShadowLooper.idleMainLooper();

        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TopUpConfirmationActivity.class.getName(), opened.getComponent().getClassName());
        TopUpConfirmationActivity confirmation = Robolectric.buildActivity(TopUpConfirmationActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Confirm", ((TextView) confirmation.findViewById(R.id.top_up_confirmation_confirm_button)).getText().toString());
        confirmation.findViewById(R.id.top_up_confirmation_confirm_button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void createWallet(TestServer server) {
        // The fleet's wallet is asked for; the card then pays the typed amount (0.25) into it.
        assertEquals(new Identifier(0L, 1L), server.last(WalletCreateRequest.class).merchantId);
        WalletOperationResponse created = new WalletOperationResponse();
        created.success = true;
        created.walletId = new Identifier(0L, 2L);
        server.answer(WalletCreateRequest.class, created);
        ShadowLooper.idleMainLooper();
    }

    /** The driver's saved card, payments from 0.10, with no fee. */
    private static PaymentAccountsUpdate cardWithoutFee() {
        PaymentAccountsUpdate update = app.driver.ui.TopUpAmountTest.cardAccounts(10L);
        update.paymentAccounts.get(0).transactionalFee = null;
        return update;
    }
}
