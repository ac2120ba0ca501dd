package app.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation5.NavigationConsumer;
import app.navigation5.ScreenFactory;
import app.navigation5.ScreenHost;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.view.DriverBackgroundRestrictionsActivity;
import com.movi.taxi.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The background restrictions page (RestrictionsPresenter, ScreenFactory 8, as the side menu's
 * restrictions row opens it) lists the device's restrictions from the graph's RestrictionsStore:
 * here the battery optimization, by its description; a tapped row opens that restriction's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class RestrictionsPageTest {

    @Test
    public void listsTheDevicesRestrictions() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        RideProcessor processor = DeviceStart.start();
        ScreenHost navigator = processor.injector.component.bridge.getCameraControl();
        navigator.launch(processor.overlayHost, new ScreenFactory(navigator, 8), new NavigationConsumer(navigator, 16)).j();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(app).getNextStartedActivity();
        DriverBackgroundRestrictionsActivity activity =
                Robolectric.buildActivity(DriverBackgroundRestrictionsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        RecyclerView list = activity.findViewById(R.id.restrictions_list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.BackgroundRestrictions_Item_SystemBatteryOptimization),
                ((TextView) list.getChildAt(0).findViewById(R.id.restriction_name)).getText().toString());

        // A tapped row opens its restriction's settings (the app's own exemption request here).
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(app).getNextStartedActivity().getAction());
    }
}
