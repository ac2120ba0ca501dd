/*
 * Starts the device environment, opens DriverStripeInfoActivity through DeviceStart.openScreen
 * with a ScreenFactory of kind 2 and a NavigationConsumer of kind 4, and compares two text views
 * with their string resources.
 */
package app.driver.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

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
 * Labels set with ControlBinder.setText (PropertySetter 24, Dismissible.setLabel) are the shown
 * text of a text view: the licence page's title and description (CheckoutScreen kind 1's
 * SwitchBinders) show on DriverStripeInfoActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class LicencePageLabelsTest {

    @Test
    public void titleAndDescriptionShow() {
        Application app = RuntimeEnvironment.getApplication();
        // The test calls start before openScreen.
        DeviceStart.start();
        DriverStripeInfoActivity activity = DeviceStart.openScreen(DriverStripeInfoActivity.class,
                host -> new ScreenFactory(host, 2), host -> new NavigationConsumer(host, 4));

        // The expected text is read from the app's string resources, not written into the test.
        // getText returns a CharSequence, so toString lets it be compared with the resource
        // String.
        assertEquals(app.getString(R.string.texts_license_title),
                ((TextView) activity.findViewById(R.id.driver_stripe_info_page_title)).getText().toString());
        assertEquals(app.getString(R.string.texts_license_description),
                ((TextView) activity.findViewById(R.id.driver_stripe_info_secondary_text)).getText().toString());
    }
}
