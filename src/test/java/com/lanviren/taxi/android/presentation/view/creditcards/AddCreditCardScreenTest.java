/*
 * Opens the saved-cards screen for GATEWAY and taps its toolbar's right button, then takes the
 * started intent and builds the add-card form from it. It checks that the form asks for GATEWAY's
 * add-account info and answers with infoOf(GATEWAY). With that, the card number, expiry and CVV
 * become the only required fields. The tests then type into the three fields, check the add
 * button's enabled state, and check which gateway the add request names. Each server answer or
 * typed text is followed by draining the main looper before anything is read.
 */
package com.lanviren.taxi.android.presentation.view.creditcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.view.View;

import app.api.AddPaymentAccountInfoResponse;
import app.api.ApiAddPaymentAccountInfoRequest;
import app.api.ApiAddPaymentAccountRequest;
import app.api.ApiPayGateAddPaymentAccountInfo;
import app.api.PaymentProvider2;
import app.comm.TestServer;
import app.model3.Identifier;
import app.navigation5.ListFactory;
import app.navigation5.NavigationConsumer;

import com.lanviren.taxi.android.presentation.view.CreditCardsActivity;
import com.lanviren.taxi.design.customviews.TextField;
import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import java.lang.reflect.Field;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Adding a card from the saved cards list (its toolbar's add button: ListFactory 2 over the list's
 * gateways, NavigationConsumer 20) opens the add-card form; the form loads the gateway's add-account
 * info and sends the typed card (number, expiry, CVV) to that gateway; its add button stays off
 * while a field the gateway requires is empty.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCreditCardScreenTest {
    /**
     * This identifier opens the cards screen, is expected in the info request, is answered in the
     * info response and is expected in the add request, so all four must stay the same value.
     */
    private static final Identifier GATEWAY = new Identifier(0L, 7L);

    @Test
    public void theAddButtonOpensTheFormWhichSendsTheTypedCard() throws Exception {
        TestServer server = new TestServer(DeviceStart.start());
        AddCreditCardActivity form = openForm(server);
        // The typed values are a 16-digit number, "12/30" as the expiry and "123" as the CVV.
        type(form, "4242424242424242", "12/30", "123");
        // The view with the id add_credit_card_text_value acts as the add button. Clicking it is
        // what sends the ApiAddPaymentAccountRequest.
        form.findViewById(R.id.add_credit_card_text_value).performClick();
        ShadowLooper.idleMainLooper();
        // Only the gateway id of the add request is checked, not the card data it carries.
        assertEquals(GATEWAY, server.last(ApiAddPaymentAccountRequest.class).paymentGatewayId);
    }

    @Test
    public void anEmptyRequiredFieldKeepsTheAddButtonOff() throws Exception {
        AddCreditCardActivity form = openForm(new TestServer(DeviceStart.start()));
        View add = form.findViewById(R.id.add_credit_card_text_value);
        // The same form is filled twice, first with an empty CVV and then a full one. The button's
        // state must therefore be worked out again on each text change.
        type(form, "4242424242424242", "12/30", "");
        assertFalse("no CVV", add.isEnabled());
        type(form, "4242424242424242", "12/30", "123");
        assertTrue(add.isEnabled());
    }

    /** The saved cards list's add button opens the form, which loads the gateway's add-account info. */
    private static AddCreditCardActivity openForm(TestServer server) throws Exception {
        CreditCardsActivity cards = DeviceStart.openScreen(CreditCardsActivity.class,
                host -> new ListFactory(host, List.of(GATEWAY), 0), host -> new NavigationConsumer(host, 7));
        // The cards screen only starts the form through an intent. Robolectric does not create
        // that activity, so the test picks up the intent and builds the activity itself.
        cards.findViewById(R.id.toolbar_button_right).performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddCreditCardActivity.class.getName(), opened.getComponent().getClassName());

        // Building the form from the captured intent gives it whatever extras the cards screen put
        // there.
        AddCreditCardActivity form = Robolectric.buildActivity(AddCreditCardActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        // The form sends its info request during setup, and the request is checked before it is
        // answered.
        assertEquals(List.of(GATEWAY), server.last(ApiAddPaymentAccountInfoRequest.class).paymentGatewayIds);
        server.answer(ApiAddPaymentAccountInfoRequest.class, infoOf(GATEWAY));
        ShadowLooper.idleMainLooper();
        return form;
    }

    /** Types the card's number, expiry and CVV. */
    private static void type(AddCreditCardActivity form, String number, String expiry, String cvv) {
        ((TextField) form.findViewById(R.id.add_credit_card_value_field)).setText(number);
        ((TextField) form.findViewById(R.id.add_credit_card_scan_card)).setText(expiry);
        ((TextField) form.findViewById(R.id.add_credit_card_save)).setText(cvv);
        // Draining the main looper lets work queued by the text changes run before the button's
        // state is read.
        ShadowLooper.idleMainLooper();
    }

    /** The gateway's PayGate add-account info: an RSA key; card number, expiry and CVV required. */
    public static AddPaymentAccountInfoResponse infoOf(Identifier gateway) throws Exception {
        ApiPayGateAddPaymentAccountInfo info = new ApiPayGateAddPaymentAccountInfo();
        // Only fields whose declared type is the boxed Boolean are touched. Each is set true when
        // its whole name matches one of the three names and false otherwise, so the form sees
        // exactly those three as required.
        for (Field flag : ApiPayGateAddPaymentAccountInfo.class.getDeclaredFields()) {
            if (flag.getType() == Boolean.class) {
                flag.set(info, flag.getName().matches("cardNumberRequired|expirationDateRequired|cvvRequired"));
            }
        }
        info.paymentGatewayId = gateway;
        info.paymentGateway = PaymentProvider2.PAY_GATE;
        // A fresh 2048-bit RSA pair is made on each call. Only the public key's encoded bytes are
        // sent, as Base64 on one line because of NO_WRAP, and the private key is dropped.
        KeyPairGenerator keys = KeyPairGenerator.getInstance("RSA");
        keys.initialize(2048);
        info.publicKey = Base64.encodeToString(keys.generateKeyPair().getPublic().getEncoded(), Base64.NO_WRAP);
        AddPaymentAccountInfoResponse response = new AddPaymentAccountInfoResponse();
        // The response holds this one info in a mutable list.
        response.paymentAccountInfos = new ArrayList<>(List.of(info));
        return response;
    }
}
