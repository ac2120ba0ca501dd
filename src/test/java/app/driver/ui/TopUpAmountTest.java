/*
 * Tests the card top-up screen. It builds the presenter the way the payment flow does, from a
 * hand-made euro card payment key. A freshly created TopUpActivity is attached to the presenter's
 * screen controller, and the test drives it with HelpStateEvent events. The account list pushed
 * through TestServer supplies the saved card, whose minimum payment and percentage fee set what
 * the screen enables, shows and refuses. Amounts are in minor units, so 500 is 5.00 and 1000 is
 * 10.00.
 */
package app.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.api.ApiFee;
import app.api.ApiFeeValue;
import app.api.ApiMoney;
import app.api.ApiPaymentAccount;
import app.api.PaymentAccountStatus;
import app.api.CurrencyCode;
import app.api.FeeType;
import app.api.PaymentAccountsUpdate;
import app.api.PaymentMethod;
import app.api.PaymentType;
import app.comm.TestServer;
import app.connectivity.ScreenController;
import app.events.HelpStateEvent;
import app.events.PaymentAccountEvent;
import app.gateway.MerchantProfile;
import app.gateway.PaymentConfig;
import app.gateway.PaymentKey;
import app.model3.Identifier;
import app.model3.Money;
import app.ride.processor.RideProcessor;
import app.trip.TripState;

import com.lanviren.taxi.android.presentation.view.TopUpActivity;
import com.lanviren.taxi.driver.DriverApp;
import com.movi.taxi.partner.R;

import dranonor.BaseMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Top-up by card on its screen: the saved card the server sends is shown, continue waits for a card
 * and a positive amount, the card's fee is shown for the amount, and an amount below the card's
 * minimum payment is refused on the amount field.
 */
@RunWith(RobolectricTestRunner.class)
public class TopUpAmountTest {
    /**
     * The model-layer currency, used for formatting. The wire messages use the separate enum
     * app.api.CurrencyCode.
     */
    private static final app.model3.CurrencyCode EUR = app.model3.CurrencyCode.EUR;
    /**
     * The saved card's account id, used by cardAccounts so the pushed card has a fixed identity.
     */
    private static final Identifier CARD = new Identifier(0L, 41L);

    @Test
    public void amountBelowTheCardsMinimumIsRefused() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        TestServer server = new TestServer(processor);
        PaymentKey key = new PaymentKey();
        key.kind = PaymentMethod.BY_CARD;
        key.currency = CurrencyCode.EUR;
        key.merchant = new Identifier(0L, 1L);
        key.account = new Identifier(0L, 2L);
        // Maps card payments in euros to one config on gateway 0/7, the same gateway id the pushed
        // card carries.
        key.profile = new MerchantProfile(key.merchant, "Fleet", null, Map.of(PaymentType.BY_CARD,
                Map.of(CurrencyCode.EUR, List.of(new PaymentConfig(new Identifier(0L, 7L), CurrencyCode.EUR, PaymentType.BY_CARD, null, null)))), null);
        // As the payment order opens the top-up (PaymentEventHandler: BaseMessage kind 12).
        TopUpPresenter presenter = (TopUpPresenter) new BaseMessage(12,
                processor.injector.accountComponent.dataProvider.getCameraControl(), key).get();
        presenter.subscribeLifecycle();
        // The presenter's flow is cast to the screen controller that holds both the view handler
        // and the state used for expected texts.
        ScreenController screen = (ScreenController) presenter.flow;
        TopUpActivity activity = Robolectric.buildActivity(TopUpActivity.class).create().get();
        // The activity is only created, not started. Setting it as the controller's handler value
        // is what binds it to the presenter.
        screen.handler.setValue(activity);
        TextView fee = activity.findViewById(R.id.top_up_by_card_fee_hint);
        View next = activity.findViewById(R.id.top_up_by_card_continue_button);

        // An amount of 500 is entered before any card exists. Continue must stay disabled, since
        // it also needs a card.
        presenter.onEvent(new HelpStateEvent(PaymentAccountEvent.CHANGE_VALUE, 500L));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("no card chosen yet", next.isEnabled());

        // The server sends the driver's saved card: payments from 10.00, a 2% fee.
        server.push(cardAccounts(1000L));
        // The screen shows the pushed card's type and displayName together as the card number
        // text.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("VISA * 4242", ((TextView) activity.findViewById(R.id.top_up_by_card_card_number)).getText().toString());
        // The same amount is sent again after the card has arrived. This time continue must be
        // enabled.
        presenter.onEvent(new HelpStateEvent(PaymentAccountEvent.CHANGE_VALUE, 500L));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(next.isEnabled());
        // 2% of 500 is 10, so the fee hint must show 10 (0.10 EUR) formatted by the app's money
        // formatter and passed through the state's fee message.
        assertEquals(screen.getState().feeMessage(screen.context.moneyFormatter().format(new Money(10L, EUR))), fee.getText().toString());

        // Continue with 500 against a 1000 minimum must put the below-minimum text, quoting the
        // formatted 1000, on the amount field's error emitter.
        presenter.onEvent(new HelpStateEvent(PaymentAccountEvent.CONTINUE, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getState().belowMinimumText(screen.context.moneyFormatter().format(new Money(1000L, EUR))),
                ((TripState) screen.handler).vehicleField.errorEmitter.value);
    }

    /** The driver's saved card (id 0/41, Visa 4242 on gateway 0/7), payments from the minimum, a 2% fee. */
    public static PaymentAccountsUpdate cardAccounts(long minimum) {
        ApiPaymentAccount card = new ApiPaymentAccount();
        card.paymentAccountId = CARD;
        card.paymentGatewayId = new Identifier(0L, 7L);
        card.paymentType = PaymentType.BY_CARD;
        // Accepted and default. The test never sends a card choice, so the card shown comes from
        // this account alone.
        card.status = PaymentAccountStatus.ACCEPTED;
        card.isDefault = true;
        card.displayName = "4242";
        card.accountType = app.api.CardType.VISA;
        card.minimumPaymentAmount = new ApiMoney();
        // In minor units: tests pass 1000 for a 10.00 EUR minimum.
        card.minimumPaymentAmount.amount = minimum;
        card.minimumPaymentAmount.currency = CurrencyCode.EUR;
        card.transactionalFee = new ApiFee();
        card.transactionalFee.type = FeeType.TRANSACTIONAL;
        ApiFeeValue percent = new ApiFeeValue();
        // A single percentage value of 2.0. On an amount of 500 this gives the fee of 10 checked
        // by the test.
        percent.percent = 2.0;
        card.transactionalFee.values = new ArrayList<>(List.of(percent));
        PaymentAccountsUpdate update = new PaymentAccountsUpdate();
        // The update carries only this one account.
        update.paymentAccounts = new ArrayList<>(List.of(card));
        return update;
    }
}
