/*
 * Builds the driver's own payment key, opens the top-up presenter through the payment-order
 * message, and binds a real top-up activity to the presenter's screen controller. It then pushes a
 * wallet history from the test server and checks the card title's text. The presenter is
 * subscribed and the activity is set on the screen handler before the push, so the update arrives
 * with a view already attached. The main looper is idled so posted work has run before the text is
 * read.
 */
package app.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import app.api.CurrencyCode;
import app.api.PaymentMethod;
import app.api.WalletOperationType;
import app.api.TransactionType;
import app.api.UpdateWalletTransactionsOld;
import app.api.WalletTransaction;
import app.comm.TestServer;
import app.connectivity.ScreenController;
import app.gateway.MerchantProfile;
import app.gateway.PaymentKey;
import app.model3.Identifier;
import app.model3.Money;
import app.ride.processor.RideProcessor;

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
 * The driver's own wallet (a payment key with no merchant): the balance the server's wallet
 * history brings reaches the top-up owner's wallet store and shows on the top-up screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletBalanceTest {

    @Test
    public void balanceFromTheServerShowsOnTheTopUpScreen() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        TestServer server = new TestServer(processor);
        PaymentKey key = new PaymentKey();
        key.kind = PaymentMethod.BY_CARD;
        // Two currency enums meet here: app.api.CurrencyCode on the key, and
        // app.model3.CurrencyCode on the Money and the wallet transaction.
        key.currency = CurrencyCode.EUR;
        key.account = new Identifier(0L, 2L);
        key.profile = new MerchantProfile(new Identifier(0L, 1L), "Own", null, Map.of(), null);
        // As the payment order opens the top-up (PaymentEventHandler: BaseMessage kind 12).
        TopUpPresenter presenter = (TopUpPresenter) new BaseMessage(12,
                processor.injector.accountComponent.dataProvider.getCameraControl(), key).get();
        presenter.subscribeLifecycle();
        ScreenController screen = (ScreenController) presenter.flow;
        TopUpActivity activity = Robolectric.buildActivity(TopUpActivity.class).create().get();
        screen.handler.setValue(activity);

        // The 4200 passed here is the balance in cents and becomes the transaction's balance
        // field, which the assertion below formats as Money.
        server.push(balance(4200L, 1_700_000_000_000L));
        shadowOf(Looper.getMainLooper()).idle();

        // The expected text comes from the screen's own money formatter, so the assertion follows
        // its locale and symbol placement instead of a hard-coded string.
        String balance = screen.context.moneyFormatter().format(new Money(4200L, app.model3.CurrencyCode.EUR));
        assertEquals(balance, ((TextView) activity.findViewById(R.id.top_up_by_card_title)).getText().toString());
    }

    /** The server's wallet history (265): a top-up of 10 EUR at the time given that leaves the balance (cents) given. */
    public static UpdateWalletTransactionsOld balance(long balance, long at) {
        WalletTransaction topUp = new WalletTransaction();
        // The id's second part reuses the balance, so calls with different balances give different
        // transaction ids.
        topUp.transactionId = new Identifier(0L, balance);
        topUp.timestamp = at;
        // The amount is fixed at 1000 cents (10 EUR) whatever the balance, so the balance shown is
        // the transaction's balance field and not a sum of amounts.
        topUp.amount = 1000L;
        topUp.currency = app.model3.CurrencyCode.EUR;
        topUp.balance = balance;
        topUp.category = TransactionType.TOP_UP;
        topUp.operation = WalletOperationType.CREDIT;
        topUp.generation = 9L;
        UpdateWalletTransactionsOld update = new UpdateWalletTransactionsOld();
        // List.of alone gives an immutable list; copying it gives the message a list it can
        // change.
        update.transactions = new ArrayList<>(List.of(topUp));
        return update;
    }
}
