package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.api.PaymentMethod;
import app.connectivity.ScreenController;
import app.model3.CurrencyCode;
import app.model3.Money;
import app.providers.ScreenRouter;

import com.lanviren.taxi.android.presentation.view.TopUpStatusActivity;
import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A finished top-up's status screen shows the amount topped up, its title, the payment's text and its done button, over its background. */
@RunWith(RobolectricTestRunner.class)
public class TopUpStatusScreenTest {

    @Test
    public void finishedTopUpShowsItsAmount() {
        DeviceStart.start();
        Money amount = new Money(2500L, CurrencyCode.EUR);
        // As a completed wallet top-up opens it (WalletCallbacks: checkout.ScreenFactory kind 2, ScreenRouter 5).
        TopUpStatusActivity activity = DeviceStart.openScreen(TopUpStatusActivity.class,
                h -> new app.checkout.ScreenFactory(h, PaymentMethod.BY_CARD, amount, "Card top-up"), h -> new ScreenRouter(h, 5));
        ScreenController screen = (ScreenController) ((StatusScreenController) activity.connector.connection).flow;

        assertEquals(screen.context.moneyFormatter().format(amount),
                ((TextView) activity.findViewById(R.id.top_us_status_money)).getText().toString());
        assertEquals(screen.strings.strings().statusTitle(),
                ((TextView) activity.findViewById(R.id.top_us_status_main_text)).getText().toString());
        assertEquals("Card top-up", ((TextView) activity.findViewById(R.id.top_us_status_secondary_text)).getText().toString());
        assertEquals("Done", ((TextView) activity.findViewById(R.id.top_us_status_done_button)).getText().toString());
        // The page's background view lies behind the texts, which take their room on the page.
        assertTrue(activity.findViewById(R.id.top_us_status_money).getHeight() > 0);
    }
}
