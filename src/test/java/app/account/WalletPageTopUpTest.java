package app.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiCurrencyPaymentGatewaysEntry;
import app.api.ApiPaymentGateway;
import app.api.ApiUpdateBrandMerchant;
import app.api.CurrencyCode;
import app.api.DriverProfileExtra;
import app.api.PaymentMethod;
import app.api.PaymentType;
import app.comm.TestServer;
import app.driver.ui.WalletBalanceTest;
import app.model3.Identifier;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenFactory;

import com.lanviren.taxi.android.presentation.view.SelectTopUpMethodActivity;
import com.lanviren.taxi.android.presentation.view.TransactionsActivity;
import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity;
import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
import com.movi.taxi.partner.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The wallet page's top-up (DriverCreditInfoActivity, PaymentOrderPresenter's TOP_UP with the
 * driver's profile and the fleet's merchant): the method sheet opens, and with the card picked and
 * no saved card of the fleet's gateway, the add-card screen (PaymentEventHandler's card step).
 */
@RunWith(RobolectricTestRunner.class)
public class WalletPageTopUpTest {
    @Test
    public void topUpAsksTheMethodThenTheCard() {
        DriverCreditInfoActivity wallet = openWallet(new TestServer(DeviceStart.start()));
        // No saved card of the fleet's gateway is known: the card step asks for one.
        assertEquals(AddCreditCardActivity.class.getName(), topUpByCard(wallet).getComponent().getClassName());
    }

    /** A tapped row (the transaction history, always the last) opens its page; back on the wallet, top-up still answers. */
    @Test
    public void tappedRowOpensItsPageAndTopUpStillWorks() {
        DriverCreditInfoActivity wallet = openWallet(new TestServer(DeviceStart.start()));
        RecyclerView rows = wallet.findViewById(R.id.credit_info_items);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        ShadowLooper.idleMainLooper();
        started(TransactionsActivity.class).finish();
        ShadowLooper.idleMainLooper();
        assertEquals(AddCreditCardActivity.class.getName(), topUpByCard(wallet).getComponent().getClassName());
    }

    /** The balance the server sent before the wallet page opened shows on it, and one sent while it is open replaces it. */
    @Test
    public void theServersBalanceShowsOnTheWalletPage() {
        TestServer server = new TestServer(DeviceStart.start());
        server.push(WalletBalanceTest.balance(4200L, 1_700_000_000_000L));
        DriverCreditInfoActivity wallet = openWallet(server);
        TextView credit = wallet.findViewById(R.id.credit_info_credit);
        assertEquals("42 EUR", credit.getText().toString());
        server.push(WalletBalanceTest.balance(5100L, 1_700_000_060_000L));
        ShadowLooper.idleMainLooper();
        assertEquals("51 EUR", credit.getText().toString());
    }

    /** The wallet page opened through the graph's navigator, with the driver's profile (euros) and the fleet pushed. */
    static DriverCreditInfoActivity openWallet(TestServer server) {
        return openWallet(server, PaymentMethod.BY_CARD, PaymentType.BY_CARD);
    }

    /** The same, the fleet's top-up by the method through gateway 7. */
    static DriverCreditInfoActivity openWallet(TestServer server, PaymentMethod method, PaymentType type) {
        DriverProfileExtra profile = new DriverProfileExtra();
        profile.currency = app.model3.CurrencyCode.EUR;
        server.push(profile);
        DriverCreditInfoActivity wallet = DeviceStart.openScreen(DriverCreditInfoActivity.class,
                h -> new ScreenFactory(h, 20), h -> new ActivityLauncher(h, 29));
        server.push(fleet(method, type));
        ShadowLooper.idleMainLooper();
        return wallet;
    }

    /** Top up on the wallet page, the card row picked on the method sheet: the screen the card step opens. */
    static Intent topUpByCard(DriverCreditInfoActivity wallet) {
        wallet.findViewById(R.id.credit_info_top_up).performClick();
        ShadowLooper.idleMainLooper();
        SelectTopUpMethodActivity methods = started(SelectTopUpMethodActivity.class);
        RecyclerView list = methods.findViewById(R.id.select_top_up_method_methods);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next screen started, which must be a {@code type}, set up. */
    static <T extends Activity> T started(Class<T> type) {
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), opened.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, opened).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** The fleet (merchant 1): top-up by the method in euros through gateway 7. */
    private static ApiUpdateBrandMerchant fleet(PaymentMethod method, PaymentType type) {
        ApiPaymentGateway gateway = new ApiPaymentGateway();
        gateway.paymentGatewayId = new Identifier(0L, 7L);
        gateway.paymentType = type;
        ApiCurrencyPaymentGatewaysEntry euros = new ApiCurrencyPaymentGatewaysEntry();
        euros.currency = CurrencyCode.EUR;
        euros.paymentGateways = new ArrayList<>(List.of(gateway));
        ApiUpdateBrandMerchant fleet = new ApiUpdateBrandMerchant();
        fleet.merchantId = new Identifier(0L, 1L);
        fleet.merchantName = "Fleet";
        fleet.availableTopUpMethods = new ArrayList<>(List.of(method));
        fleet.currencyPaymentGatewaysEntries = new ArrayList<>(List.of(euros));
        return fleet;
    }
}
