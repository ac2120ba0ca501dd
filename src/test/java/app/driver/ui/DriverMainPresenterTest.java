package app.driver.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.DriverProfileExtra;
import app.api.DriverStatus;
import app.api.Environment;
import app.api.UpdateMyStatusMessage;
import app.comm.TestServer;
import app.ride.processor.RideProcessor;
import app.shell.ComponentContainer;
import app.ui.model.TransitionType;

import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.view.DriverMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The driver main screen as the home flow opens it (HideOrLaunchStep 1 builds DriverMainPresenter over
 * the graph; ActionConsumer 13 navigates to DriverMainActivity): the driver's status the server sends
 * reaches the screen's status switch.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverMainPresenterTest {

    @Test
    public void serverStatusTurnsTheStatusSwitchOn() {
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        DriverProfileExtra profile = new DriverProfileExtra();
        profile.serviceSpace = Environment.PRODUCTION;
        server.push(profile);

        DriverMainPresenter presenter = new DriverMainPresenter(new ComponentContainer(processor));
        DriverMainActivity screen = DeviceStart.openScreen(DriverMainActivity.class, host -> () -> presenter,
                host -> id -> processor.activityNavigator.navigate(DriverMainActivity.class, (Integer) id, TransitionType.RIGHT_TO_LEFT));
        assertFalse(screen.getStatusSwitch().isChecked());

        UpdateMyStatusMessage status = new UpdateMyStatusMessage();
        status.status = DriverStatus.ONLINE;
        server.push(status);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getStatusSwitch().isChecked());
    }
}
