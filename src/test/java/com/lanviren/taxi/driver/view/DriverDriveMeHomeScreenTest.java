package com.lanviren.taxi.driver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.compose.ui.platform.ComposeView;

import app.api.DrivingHomeEvent;
import app.inject.MessageRouter;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenFactory;
import app.navigation5.ScreenHost;
import app.ride.processor.RideProcessor;
import app.shell.ComponentContainer;
import app.ui.screen.ScreenConfig;

import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.DriverLauncherActivity;
import com.movi.taxi.partner.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The drive-me-home screen, opened as the main screen opens it (ScreenFactory 19, its ProductChoiceScreen,
 * and ActivityLauncher 27): the server's driving-home state (message 2557, through the component's
 * driving-home repository) becomes the screen's state, with the screen set up and its ComposeView on a window.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverDriveMeHomeScreenTest {

    @Test
    public void theServersDrivingHomeStateIsShown() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, DriverLauncherActivity.class);
        Robolectric.buildActivity(DriverLauncherActivity.class, launch).setup();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the launcher's own next screen is not this test's
        }
        RideProcessor processor = ((DriverApp) app).rideProcessor();
        ScreenHost host = new ScreenHost(processor.locationHelper, new ComponentContainer(processor), processor.activityNavigator);
        host.launch(processor.overlayHost, new ScreenFactory(host, 19), new ActivityLauncher(host, 27)).j();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(DriverDriveMeHomeActivity.class.getName(), opened.getComponent().getClassName());
        DriverDriveMeHomeActivity screen = Robolectric.buildActivity(DriverDriveMeHomeActivity.class, opened).setup().get();
        assertNull(screen.getScreenStateHolder().getValue());
        ComposeView content = screen.findViewById(R.id.compose_view);
        assertTrue(content.isAttachedToWindow() && content.getHasComposition());

        DrivingHomeEvent state = new DrivingHomeEvent();
        state.usage = 1;
        state.ridesLimit = 3;
        state.modeEnabled = true;
        state.featureEnabled = true;
        state.homeAddresses = new ArrayList<>();
        MessageRouter router = (MessageRouter) processor.injector.component.messageRouterProvider.get();
        router.handlers.onMessage(state).blockingAwait();
        ShadowLooper.idleMainLooper();

        ScreenConfig shown = screen.getScreenStateHolder().getValue();
        assertEquals(3, shown.X);
        assertEquals(1, shown.Y);
        assertTrue(shown.v);
    }
}
