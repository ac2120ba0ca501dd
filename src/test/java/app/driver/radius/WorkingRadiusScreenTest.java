package app.driver.radius;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.api.DriverProfileExtra;
import app.api.DriverProperties;
import app.comm.TestServer;
import app.model3.DistanceUnit;
import app.navigation5.ScreenFactory;
import app.navigation5.ScreenHost;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.DriverLauncherActivity;
import com.lanviren.taxi.driver.view.DriverWorkingRadiusActivity;
import com.movi.taxi.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The working radius screen as the main screen opens it (ScreenFactory 22, pages.l 1): a press of its
 * plus button steps the driver's radius (3 km, metric) up by half a kilometre, and saving sends the
 * new radius to the server in the driver's properties.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkingRadiusScreenTest {

    @Test
    public void plusButtonStepsTheRadiusAndSaveSendsIt() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(DriverLauncherActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, DriverLauncherActivity.class)).setup();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the launcher's own next screen is not this test's
        }
        RideProcessor processor = app.rideProcessor();
        TestServer server = new TestServer(processor);
        DriverProfileExtra profile = new DriverProfileExtra();
        profile.maxWorkingRadius = 10000L;
        profile.measurement = DistanceUnit.METRIC;
        server.push(profile);
        DriverProperties properties = new DriverProperties();
        properties.workingRadius = 3000L;
        server.push(properties);

        ScreenHost navigator = processor.injector.component.bridge.getCameraControl();
        navigator.launch(processor.overlayHost, new ScreenFactory(navigator, 22), new pages.l(navigator, 1)).j();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        DriverWorkingRadiusActivity screen = Robolectric.buildActivity(DriverWorkingRadiusActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View plus = screen.findViewById(R.id.working_radius_plus_button);
        long now = SystemClock.uptimeMillis();
        plus.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        plus.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();

        screen.findViewById(R.id.working_radius_save_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3500L, server.last(DriverProperties.class).workingRadius);
    }
}
