/*
 * Checks that the shown activity's window gets FLAG_KEEP_SCREEN_ON while the server reports the
 * driver ONLINE, and loses it on OFFLINE. This holds both for an activity already shown when the
 * status changes and for one created after the driver went online. IdentityCodeActivity, opened
 * with controller_id 1, serves as the shown screen.
 */
package app.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import app.api.DriverStatus;
import app.api.UpdateMyStatusMessage;
import app.comm.TestServer;

import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.driver.DriverApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * While the driver is online the shown screen stays on (DriverApp's processor plugin
 * ServiceLifecycleTask 1 over the processor's activity tracker); offline lets it turn off.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenOnWhileOnlineTest {

    /**
     * Pushes a status message and idles the main looper, so the window flag has been updated
     * before the caller checks it.
     */
    private static void status(TestServer server, DriverStatus status) {
        UpdateMyStatusMessage message = new UpdateMyStatusMessage();
        message.status = status;
        server.push(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Masks the window flags down to the keep-screen-on bit. The result is either 0 or
     * FLAG_KEEP_SCREEN_ON itself, which is what the assertions compare against.
     */
    private static int keepScreenOn(IdentityCodeActivity activity) {
        return activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
    }

    @Test
    public void onlineKeepsTheShownScreenOnAndOfflineLetsItGo() {
        Application app = RuntimeEnvironment.getApplication();
        TestServer server = new TestServer(((DriverApp) app).rideProcessor());
        IdentityCodeActivity shown = Robolectric.buildActivity(IdentityCodeActivity.class,
                new Intent(app, IdentityCodeActivity.class).putExtra("controller_id", 1)).setup().get();
        // Before any status the flag is off, so the later assertion shows that the ONLINE push is
        // what set it.
        assertEquals(0, keepScreenOn(shown));

        status(server, DriverStatus.ONLINE);
        assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, keepScreenOn(shown));
        status(server, DriverStatus.OFFLINE);
        assertEquals(0, keepScreenOn(shown));
    }

    @Test
    public void aScreenShownOnceTheDriverIsOnlineIsKeptOnToo() {
        Application app = RuntimeEnvironment.getApplication();
        // Going online first, with no screen shown, checks that the flag is applied to a screen as
        // it appears, not only to screens present when the status changed.
        status(new TestServer(((DriverApp) app).rideProcessor()), DriverStatus.ONLINE);
        IdentityCodeActivity shown = Robolectric.buildActivity(IdentityCodeActivity.class,
                new Intent(app, IdentityCodeActivity.class).putExtra("controller_id", 1)).setup().get();
        assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, keepScreenOn(shown));
    }
}
