package app.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.navigation5.NavigationConsumer;
import app.navigation5.ScreenFactory;
import app.navigation5.ScreenHost;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.DriverLauncherActivity;
import com.lanviren.taxi.driver.view.DriverStripeInfoActivity;
import com.movi.taxi.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Labels set with ControlBinder.setText (PropertySetter 24, Dismissible.setLabel) are the shown
 * text of a text view: the licence page's title and description (CheckoutScreen kind 1's
 * SwitchBinders) show on DriverStripeInfoActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class LicencePageLabelsTest {

    @Test
    public void titleAndDescriptionShow() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(DriverLauncherActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, DriverLauncherActivity.class)).setup();
        RideProcessor processor = app.rideProcessor();
        ScreenHost navigator = processor.injector.component.bridge.getCameraControl();
        navigator.launch(processor.overlayHost, new ScreenFactory(navigator, 2), new NavigationConsumer(navigator, 4)).j();
        Intent intent = shadowOf(app).getNextStartedActivity();
        DriverStripeInfoActivity activity =
                Robolectric.buildActivity(DriverStripeInfoActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals(app.getString(R.string.texts_license_title),
                ((TextView) activity.findViewById(R.id.driver_stripe_info_page_title)).getText().toString());
        assertEquals(app.getString(R.string.texts_license_description),
                ((TextView) activity.findViewById(R.id.driver_stripe_info_secondary_text)).getText().toString());
    }
}
