package app.notifications;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.WindowManager;

import app.api.DriverStatus;
import app.api.UpdateMyStatusMessage;
import app.comm.TestServer;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.DriverApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The processor plugin that keeps the shown screen on while the server has the driver online (ServiceLifecycleTask 1). */
@RunWith(RobolectricTestRunner.class)
public class ScreenWakeTest {
    @Test
    public void shownScreenStaysOnWhileTheDriverIsOnline() throws Exception {
        DeviceStart.launch(null, DeviceStart.STEP_PERMISSIONS);
        RideProcessor processor = DriverApp.fromContext(RuntimeEnvironment.getApplication()).rideProcessor();
        TestServer server = new TestServer(processor);
        Intent next = DeviceStart.nextScreen();
        SignInStatusActivity page = Robolectric.buildActivity(SignInStatusActivity.class, next).setup().get();

        server.push(status(DriverStatus.BUSY));
        ShadowLooper.idleMainLooper();
        assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        server.push(status(DriverStatus.OFFLINE));
        ShadowLooper.idleMainLooper();
        assertEquals(0, page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private static UpdateMyStatusMessage status(DriverStatus status) {
        UpdateMyStatusMessage message = new UpdateMyStatusMessage();
        message.status = status;
        return message;
    }
}
