package appcomponent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanviren.taxi.driver.DriverApp;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import routing.Router;

/** The root component that DriverApp builds is the one every component and screen reaches. */
@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {
    @Test
    public void driverAppsRootGivesScreensOneMainThreadRouter() {
        DriverApp app = DriverApp.fromContext(RuntimeEnvironment.getApplication());
        AppComponent root = app.getAppComponent();
        assertSame(root, DriverApp.fromContext(app.getBaseContext()).getAppComponent());
        assertSame(app, root.getApplication());

        Router router = root.router();
        assertSame(router, root.router());
        AtomicBoolean ran = new AtomicBoolean();
        router.post(() -> ran.set(Looper.myLooper() == Looper.getMainLooper()));
        assertFalse(ran.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran.get());
    }
}
