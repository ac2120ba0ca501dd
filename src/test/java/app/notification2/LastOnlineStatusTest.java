/*
 * Drives the driver app through device start, the sign-in screen and a scripted server, then
 * checks the string stored under DRIVER_LAST_STATUS_IS_ONLINE_KEY. An ONLINE status pushed before
 * the login answer leaves the key unset. After the LoginRequest is answered with an
 * AuthSucceededResponse, each pushed status is written as "true" or "false". The steps run in this
 * order, with idle between them, because each answer and push is handled on the main looper and
 * later steps depend on the earlier ones.
 */
package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import app.api.AuthSucceededResponse;
import app.api.DriverStatus;
import app.api.InitializeRequest;
import app.api.InitializeResponse;
import app.api.LoginRequest;
import app.api.UpdateMyStatusMessage;
import app.comm.TestServer;
import app.factory2.PreferenceStore;
import app.model3.Identifier;
import app.model3.Location;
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

/**
 * The driver's session goes live at the server's login answer (app.session2.Callback 5 tells the
 * driver's actor, SessionManager2.clientConfig): from then on DriverApp's OnlineStatusFeature keeps
 * whether the driver's last status was online; before the login it keeps nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LastOnlineStatusTest {

    @Test
    public void theStatusAfterLoginIsKept() throws Exception {
        // Starts the device flow at the permissions step and opens the screen it returns next, so
        // the sign-in activity exists before the server answers initialization.
        DeviceStart.launch(null, DeviceStart.STEP_PERMISSIONS);
        DriverApp app = DriverApp.fromContext(RuntimeEnvironment.getApplication());
        RideProcessor processor = app.rideProcessor();
        TestServer server = new TestServer(processor);
        Intent next = DeviceStart.nextScreen();
        Robolectric.buildActivity(SignInStatusActivity.class, next).setup();
        server.answer(InitializeRequest.class, new InitializeResponse());
        Location here = new Location();
        here.latitude = 52.1;
        here.longitude = 21.0;
        // Feeds the processor a location at 52.1, 21.0 before any status is pushed.
        processor.onAdded(here);
        idle();
        server.push(status(DriverStatus.ONLINE));
        idle();
        PreferenceStore store = new PreferenceStore(app);
        // Checked before the login answer: the ONLINE status pushed above must not have been
        // recorded.
        assertNull(store.getString("DRIVER_LAST_STATUS_IS_ONLINE_KEY", null));

        // Puts an auth permit id into the processor's config before the server's login answer is
        // scripted.
        processor.configSource.putString("authPermitId", new Identifier(0L, 7L).toString());
        idle();
        AuthSucceededResponse success = new AuthSucceededResponse();
        success.sessionId = new Identifier(0L, 8L);
        success.profileId = new Identifier(0L, 9L);
        server.answer(LoginRequest.class, success);
        idle();
        // Pushing OFFLINE and then ONLINE shows that each later status overwrites the stored
        // value, not only the first one.
        server.push(status(DriverStatus.OFFLINE));
        idle();
        assertEquals("false", store.getString("DRIVER_LAST_STATUS_IS_ONLINE_KEY", null));
        server.push(status(DriverStatus.ONLINE));
        idle();
        assertEquals("true", store.getString("DRIVER_LAST_STATUS_IS_ONLINE_KEY", null));
    }

    private static UpdateMyStatusMessage status(DriverStatus value) {
        UpdateMyStatusMessage status = new UpdateMyStatusMessage();
        status.status = value;
        return status;
    }

    /**
     * Sleeps 100 ms so work posted from other threads can reach the main looper, then runs
     * whatever that looper has queued.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
    }
}
