package app.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import app.api.PaymentMethod;
import app.connectivity.ScreenController;
import app.model3.CurrencyCode;
import app.model3.Money;
import app.navigation5.ScreenHost;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.android.presentation.view.TopUpStatusActivity;
import com.lanviren.taxi.driver.DriverApp;
import com.movi.taxi.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A finished top-up's status screen shows the amount topped up, its title and the payment's text. */
@RunWith(RobolectricTestRunner.class)
public class TopUpStatusScreenTest {

    @Test
    public void finishedTopUpShowsItsAmount() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        ScreenHost host = processor.injector.accountComponent.dataProvider.getCameraControl();
        Money amount = new Money(2500L, CurrencyCode.EUR);
        // As a completed wallet top-up opens it (WalletCallbacks: checkout.ScreenFactory kind 2).
        StatusScreenController status = (StatusScreenController) new app.checkout.ScreenFactory(
                host, PaymentMethod.BY_CARD, amount, "Card top-up").get();
        ScreenController screen = (ScreenController) status.flow;
        TopUpStatusActivity activity = Robolectric.buildActivity(TopUpStatusActivity.class).create().get();
        screen.handler.setValue(activity);
        status.subscribeLifecycle();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.context.moneyFormatter().format(amount),
                ((TextView) activity.findViewById(R.id.top_us_status_money)).getText().toString());
        assertEquals(screen.strings.strings().statusTitle(),
                ((TextView) activity.findViewById(R.id.top_us_status_main_text)).getText().toString());
        assertEquals("Card top-up", ((TextView) activity.findViewById(R.id.top_us_status_secondary_text)).getText().toString());
    }
}
