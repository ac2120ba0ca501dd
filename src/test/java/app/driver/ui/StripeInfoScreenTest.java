package app.driver.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import app.api.DriverProfileExtra;
import app.comm.TestServer;
import app.navigation5.NavigationConsumer;
import app.navigation5.ScreenFactory;

import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.view.DriverStripeInfoActivity;
import com.movi.taxi.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The licence page (CheckoutScreen kind 1 over ScreenPresenter variant 6, ScreenFactory 2) opened
 * on DriverStripeInfoActivity (NavigationConsumer 4): its button shows the licence action's label,
 * and the connection status and connect button follow the profile's Stripe onboarding (its
 * OnboardingStateModel; a completed onboarding shows the page connected).
 */
@RunWith(RobolectricTestRunner.class)
public class StripeInfoScreenTest {

    @Test
    public void licencePageShowsItsTextsOnTheStripeScreen() {
        TestServer server = new TestServer(DeviceStart.start());
        DriverProfileExtra profile = new DriverProfileExtra();
        profile.stripeConnectOnboardingCompleted = true;
        server.push(profile);
        DriverStripeInfoActivity activity = DeviceStart.openScreen(DriverStripeInfoActivity.class,
                host -> new ScreenFactory(host, 2), host -> new NavigationConsumer(host, 4));

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.texts_license_action),
                ((TextView) activity.findViewById(R.id.driver_stripe_info_secondary_button)).getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.texts_stripe_dashboard_label),
                ((TextView) activity.findViewById(R.id.driver_stripe_info_main_button)).getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.texts_stripe_connected_text),
                ((TextView) activity.findViewById(R.id.driver_stripe_info_main_text)).getText().toString());
    }
}
