package app.ui.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;

import app.navigation5.NavigationConsumer;
import app.navigation5.ScreenFactory;

import com.lanviren.taxi.driver.ComposeTaps;
import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.view.screenoverlay.DriverScreenOverlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/**
 * The overlay bubble's switch on DriverScreenOverlayActivity (ArrowKeyHandler, ScreenFactory 6 as
 * the side menu opens it; the switch's callback is OverlayCallback 1): switching on stores the choice
 * and, without the overlay permission, opens the system's permission screen; with it, the switch
 * shows on. The page's back button (OverlayContent's, through OverlayCallback 0) closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class OverlaySwitchTest {
    private final DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();

    @Test
    public void switchingOnWithoutThePermissionAsksForIt() {
        DriverScreenOverlayActivity screen = open();
        new OverlayCallback(screen, 1).invoke(true);

        assertTrue(app.getSharedPreferences("DRIVER_BUBBLE_SHARED_PREFERENCES_NAME", 0).getBoolean("DRIVER_BUBBLE_ENABLED", false));
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
        assertFalse(screen.getOverlayEnabledState().getValue());
    }

    @Test
    public void switchingOnWithThePermissionShowsItOn() {
        ShadowSettings.setCanDrawOverlays(true);
        DriverScreenOverlayActivity screen = open();
        new OverlayCallback(screen, 1).invoke(true);

        assertTrue(screen.getOverlayEnabledState().getValue());
    }

    @Test
    public void theBackButtonClosesThePage() {
        DriverScreenOverlayActivity screen = open();
        // The page's state (ArrowKeyHandler's) has reached it: its title.
        assertEquals(app.getString(com.movi.taxi.partner.R.string.texts_get_key_name), screen.getBubbleState().getValue().getPageTitle());
        ComposeTaps.tap(screen, "backButton");

        assertTrue(screen.isFinishing());
    }

    private DriverScreenOverlayActivity open() {
        DeviceStart.start();
        return DeviceStart.openScreen(DriverScreenOverlayActivity.class,
                host -> new ScreenFactory(host, 6), host -> new NavigationConsumer(host, 13));
    }
}
