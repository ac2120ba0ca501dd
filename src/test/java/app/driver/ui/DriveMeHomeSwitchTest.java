/*
 * Builds ProductChoiceScreen straight from a ScreenHost over the app's RideProcessor, subscribes
 * it, and turns drive-me-home on with switchMode(true). The TestServer must have recorded an
 * UpdateDrivingHomeRequest with enabled set to true. Once the main looper idles, the answer must
 * put the very DrivingHomeEvent object from the response into the screen's selection.
 */
package app.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.DrivingHomeEvent;
import app.api.UpdateDrivingHomeRequest;
import app.api.UpdateDrivingHomeResponse;
import app.comm.TestServer;
import app.navigation5.ScreenFactory;
import app.navigation5.ScreenHost;
import app.ride.processor.RideProcessor;
import app.shell.ComponentContainer;

import com.lanviren.taxi.driver.DriverApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The driver switches drive-me-home on (the screen's switch, ProductChoiceScreen.switchMode): the
 * update goes to the server, and the state the server answers with becomes the screen's state.
 */
@RunWith(RobolectricTestRunner.class)
public class DriveMeHomeSwitchTest {

    @Test
    public void theAnsweredStateIsShown() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        TestServer server = new TestServer(processor);
        // The screen as the main screen opens it (ScreenFactory 19).
        ScreenHost host = new ScreenHost(processor.locationHelper, new ComponentContainer(processor), processor.activityNavigator);
        ProductChoiceScreen screen = (ProductChoiceScreen) new ScreenFactory(host, 19).get();
        // Subscribed before switchMode, so the screen's streams are live when the request goes out
        // and when the answer comes back.
        screen.subscribeLifecycle();

        screen.switchMode(true);
        // Checked right after switchMode with no idle, so the request is recorded within that same
        // call.
        assertEquals(Boolean.TRUE, server.last(UpdateDrivingHomeRequest.class).enabled);
        DrivingHomeEvent state = new DrivingHomeEvent();
        state.modeEnabled = true;
        state.ridesLimit = 3;
        state.usage = 0;
        UpdateDrivingHomeResponse answer = new UpdateDrivingHomeResponse();
        answer.success = true;
        answer.state = state;
        server.answer(UpdateDrivingHomeRequest.class, answer);
        shadowOf(Looper.getMainLooper()).idle();

        // assertSame rather than assertEquals: the screen keeps the answered state object itself,
        // not an equal rebuilt one.
        assertSame(state, screen.selection);
    }
}
