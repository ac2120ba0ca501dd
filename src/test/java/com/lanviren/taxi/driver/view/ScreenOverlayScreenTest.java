package com.lanviren.taxi.driver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;

import app.driver.core.EmptyImageSource;
import app.navigation5.NavigationConsumer;
import app.navigation5.ScreenFactory;
import app.ui.compose.OverlayCallback;

import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.view.screenoverlay.DriverScreenOverlayActivity;
import com.movi.taxi.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/**
 * The bubble (screen overlay) page, opened as the settings menu opens it (MenuFragment: ScreenFactory 6,
 * NavigationConsumer 13): it shows its controller's state (OverviewController), its switch (OverlayCallback 1,
 * the Compose content's callback) asks for the overlay permission while it is missing and shows on once
 * it is granted.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenOverlayScreenTest {

    @Test
    public void switchAsksForThePermissionThenShowsOn() {
        DeviceStart.start();
        DriverScreenOverlayActivity screen = DeviceStart.openScreen(DriverScreenOverlayActivity.class,
                host -> new ScreenFactory(host, 6), host -> new NavigationConsumer(host, 13));
        assertEquals(R.drawable.ic_arrow_left, ((EmptyImageSource) screen.getBubbleState().getValue().getBackButtonIcon()).value);
        assertFalse(screen.getOverlayEnabledState().getValue());

        new OverlayCallback(screen, 1).invoke(true);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertFalse(screen.getOverlayEnabledState().getValue());
        ShadowSettings.setCanDrawOverlays(true);
        new OverlayCallback(screen, 1).invoke(true);
        assertTrue(screen.getOverlayEnabledState().getValue());
    }
}
