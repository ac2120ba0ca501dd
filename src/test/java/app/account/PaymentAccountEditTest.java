package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.AccountInfo;
import app.api.ApiAddPaymentAccountInfoRequest;
import app.api.ApiAddPaymentAccountRequest;
import app.api.ApiAddPaymentAccountResponse;
import app.api.ApiPaymentAccount;
import app.api.AuthSucceededResponse;
import app.api.InitializeRequest;
import app.api.InitializeResponse;
import app.api.LoginRequest;
import app.api.PaymentMethod;
import app.api.PaymentType;
import app.comm.TestServer;
import app.driver.core.CountryCode;
import app.driver.ui.OnTheWayScreenTest;
import app.model3.Identifier;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.android.presentation.view.RegionPickerActivity;
import com.lanviren.taxi.android.presentation.view.TopUpActivity;
import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardScreenTest;
import com.lanviren.taxi.android.presentation.view.flocash.PaymentAccountDetailsActivity;
import com.lanviren.taxi.design.customviews.TextField;
import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.DriverApp;
import com.movi.taxi.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The wallet's top-up by Pix with no Pix account of the fleet's gateway (PaymentEventHandler 2:
 * ComponentSupplier 0 / ScreenRouter 0): the payment account form (kp.AccountEditPresenter,
 * ScreenController kind 6) opens on PaymentAccountDetailsActivity with the signed-in driver's phone;
 * each form's save reaches the gateway.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentAccountEditTest {
    private static final Identifier GATEWAY = new Identifier(0L, 7L);

    @Test
    public void theFilledFormIsAddedToTheGatewayAndCloses() throws Exception {
        TestServer server = new TestServer(DeviceStart.start());
        saveForm(server, PaymentMethod.BY_PIX, PaymentType.BY_PIX);
    }

    /**
     * The top-up by MTN with no MTN account (PaymentEventHandler 3: FlowSupplier 6 / ScreenRouter 0):
     * the same form for the MTN gateway, from the signed-in driver's phone, saves to the gateway; the
     * top-up page then opens, whose change-account button opens the form again (ScreenHost.loadAccount).
     */
    @Test
    public void theMtnFormOpensFromTheTopUpAndIsAddedToTheGateway() throws Exception {
        TestServer server = new TestServer(DeviceStart.start());
        saveForm(server, PaymentMethod.BY_MTN, PaymentType.BY_MTN);
        Intent topUpPage = DeviceStart.nextScreen();
        assertEquals(TopUpActivity.class.getName(), topUpPage.getComponent().getClassName());
        TopUpActivity topUp = Robolectric.buildActivity(TopUpActivity.class, topUpPage).setup().get();
        ShadowLooper.idleMainLooper();
        topUp.findViewById(R.id.top_up_by_card_choose_card_button).performClick();
        assertEquals(PaymentAccountDetailsActivity.class.getName(), DeviceStart.nextScreen().getComponent().getClassName());
    }

    /** The MTN form closed without a save: nothing is sent and the top-up goes no further. */
    @Test
    public void theMtnFormClosedWithoutASaveEndsTheTopUp() throws Exception {
        TestServer server = new TestServer(DeviceStart.start());
        PaymentAccountDetailsActivity form = openForm(server, PaymentMethod.BY_MTN, PaymentType.BY_MTN);
        form.findViewById(R.id.toolbar_icon_left).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(form.isFinishing());
        assertTrue(server.sent.stream().noneMatch(e -> e.messages.get(0) instanceof ApiAddPaymentAccountRequest));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * The top-up by Rahal (PaymentEventHandler 6): AccountPresenter's phone form (ScreenController
     * 16) on the same page saves the signed-in driver's phone.
     */
    @Test
    public void theRahalPhoneIsAddedToTheGatewayAndTheFormCloses() throws Exception {
        TestServer server = new TestServer(DeviceStart.start());
        PaymentAccountDetailsActivity form = openForm(server, PaymentMethod.BY_RAHAL, PaymentType.BY_RAHAL);
        assertEquals("11987654321", field(form, R.id.edit_phone_input).getText());
        form.findViewById(R.id.payment_account_details_continue).performClick();
        ShadowLooper.idleMainLooper();
        assertAddedAndClosed(server, form);
    }

    /** The region text opens the region picker; the region picked there becomes the form's: its name and flag. */
    @Test
    public void theRegionPickedOnThePickerShowsOnTheForm() throws Exception {
        PaymentAccountDetailsActivity form = openForm(new TestServer(DeviceStart.start()), PaymentMethod.BY_PIX, PaymentType.BY_PIX);
        form.findViewById(R.id.edit_phone_message).performClick();
        Intent pickerPage = DeviceStart.nextScreen();
        assertEquals(RegionPickerActivity.class.getName(), pickerPage.getComponent().getClassName());
        RegionPickerActivity picker = Robolectric.buildActivity(RegionPickerActivity.class, pickerPage).setup().get();
        ((TextField) picker.findViewById(R.id.region_picker_search_box)).editText.append("Pola");
        for (int i = 0; i < 4; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        RecyclerView list = picker.findViewById(R.id.region_picker_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(new CountryCode("PL", 48).getName(), ((TextView) form.findViewById(R.id.edit_phone_message)).getText().toString());
        assertNotNull(((BitmapDrawable) ((ImageView) form.findViewById(R.id.edit_phone_prefix)).getDrawable()).getBitmap());
    }

    /** An invalid e-mail: its error shows under the e-mail field and nothing is sent. */
    @Test
    public void anInvalidEmailIsShownAndNotSent() throws Exception {
        TestServer server = new TestServer(DeviceStart.start());
        PaymentAccountDetailsActivity form = openForm(server, PaymentMethod.BY_PIX, PaymentType.BY_PIX);
        fill(form, "ana@");
        assertEquals(form.getString(R.string.texts_invalid_email_error), field(form, R.id.payment_account_details_email).bottomView.getText().toString());
        assertTrue(server.sent.stream().noneMatch(e -> e.messages.get(0) instanceof ApiAddPaymentAccountRequest));
    }

    /** The server's answer holds no account: the error dialog shows, and its button closes the form. */
    @Test
    public void aFailedSaveShowsAnErrorWhoseButtonClosesTheForm() throws Exception {
        TestServer server = new TestServer(DeviceStart.start());
        PaymentAccountDetailsActivity form = openForm(server, PaymentMethod.BY_PIX, PaymentType.BY_PIX);
        fill(form, "ana@example.com");
        server.answer(ApiAddPaymentAccountRequest.class, new ApiAddPaymentAccountResponse());
        OnTheWayScreenTest.tapDialogButton(form.getString(R.string.texts_ok_label));
        assertTrue(form.isFinishing());
    }

    /** Signed in with a Brazilian phone, the wallet's top-up by the method picked: the form its step opens. */
    private static PaymentAccountDetailsActivity openForm(TestServer server, PaymentMethod method, PaymentType type) throws Exception {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        server.answer(InitializeRequest.class, new InitializeResponse());
        processor.configSource.putString("authPermitId", new Identifier(0L, 5L).toString());
        AuthSucceededResponse success = new AuthSucceededResponse();
        success.sessionId = new Identifier(0L, 8L);
        success.profileId = new Identifier(0L, 9L);
        success.account = new AccountInfo();
        success.account.phone = "+5511987654321";
        server.answer(LoginRequest.class, success);
        Intent opened = WalletPageTopUpTest.topUpByCard(WalletPageTopUpTest.openWallet(server, method, type));
        assertEquals(PaymentAccountDetailsActivity.class.getName(), opened.getComponent().getClassName());
        PaymentAccountDetailsActivity form = Robolectric.buildActivity(PaymentAccountDetailsActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        server.answer(ApiAddPaymentAccountInfoRequest.class, AddCreditCardScreenTest.infoOf(GATEWAY));
        ShadowLooper.idleMainLooper();
        return form;
    }

    /** The form opened with the signed-in driver's phone, filled and saved: it reaches the gateway and closes. */
    private static void saveForm(TestServer server, PaymentMethod method, PaymentType type) throws Exception {
        PaymentAccountDetailsActivity form = openForm(server, method, type);
        assertEquals("11987654321", field(form, R.id.edit_phone_input).getText());
        fill(form, "ana@example.com");
        assertAddedAndClosed(server, form);
    }

    /** The form's request went to the gateway; once the server added the account, the form closes. */
    private static void assertAddedAndClosed(TestServer server, PaymentAccountDetailsActivity form) {
        assertEquals(GATEWAY, server.last(ApiAddPaymentAccountRequest.class).paymentGatewayId);
        ApiAddPaymentAccountResponse added = new ApiAddPaymentAccountResponse();
        added.paymentAccount = new ApiPaymentAccount();
        added.paymentAccount.isDefault = false;
        server.answer(ApiAddPaymentAccountRequest.class, added);
        ShadowLooper.idleMainLooper();
        assertTrue(form.isFinishing());
    }

    /** Name, surname and the e-mail typed, then continue. */
    private static void fill(PaymentAccountDetailsActivity form, String email) {
        field(form, R.id.payment_account_details_name).editText.setText("Ana");
        field(form, R.id.payment_account_details_surname).editText.setText("Souza");
        field(form, R.id.payment_account_details_email).editText.setText(email);
        form.findViewById(R.id.payment_account_details_continue).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static TextField field(PaymentAccountDetailsActivity form, int id) {
        return form.findViewById(id);
    }
}
