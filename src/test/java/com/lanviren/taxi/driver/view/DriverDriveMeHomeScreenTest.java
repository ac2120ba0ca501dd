/*
 * Robolectric test that starts the app with DeviceStart and opens DriverDriveMeHomeActivity
 * through DeviceStart.openScreen. It then hands a DrivingHomeEvent straight to the component's
 * MessageRouter handlers instead of pushing it through a TestServer. Before the event the screen's
 * state holder is null. After the handlers complete and the main looper is idled, it holds a
 * ScreenConfig built from the event.
 */
package com.lanviren.taxi.driver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.platform.ComposeView;

import app.api.DrivingHomeEvent;
import app.inject.MessageRouter;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenFactory;
import app.ride.processor.RideProcessor;
import app.ui.screen.ScreenConfig;

import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        RideProcessor processor = DeviceStart.start();
        DriverDriveMeHomeActivity screen = DeviceStart.openScreen(DriverDriveMeHomeActivity.class,
                host -> new ScreenFactory(host, 19), host -> new ActivityLauncher(host, 27));
        // Null until any driving-home message has arrived.
        assertNull(screen.getScreenStateHolder().getValue());
        ComposeView content = screen.findViewById(R.id.compose_view);
        assertTrue(content.isAttachedToWindow() && content.getHasComposition());

        DrivingHomeEvent state = new DrivingHomeEvent();
        state.usage = 1;
        state.ridesLimit = 3;
        state.modeEnabled = true;
        state.featureEnabled = true;
        // An empty list rather than null.
        state.homeAddresses = new ArrayList<>();
        MessageRouter router = (MessageRouter) processor.injector.component.messageRouterProvider.get();
        // blockingAwait waits for the handlers' Completable to finish before the looper is idled.
        // The idle then runs whatever the handlers posted to the main thread.
        router.handlers.onMessage(state).blockingAwait();
        ShadowLooper.idleMainLooper();

        ScreenConfig shown = screen.getScreenStateHolder().getValue();
        assertEquals(3, shown.X);
        assertEquals(1, shown.Y);
        assertTrue(shown.v);
    }
}
