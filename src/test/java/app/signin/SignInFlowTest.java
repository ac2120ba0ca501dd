package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.api.AuthFailedResponse;
import app.api.AuthSucceededResponse;
import app.api.InitializeRequest;
import app.api.InitializeResponse;
import app.api.LoginRequest;
import app.api.LogoutInvocation;
import app.api.LogoutType;
import app.api.RegistrationError;
import app.comm.TestServer;
import app.model3.Identifier;
import app.model3.Location;
import app.ride.processor.RideProcessor;
import app.session2.AppState;
import app.session2.SessionManager2;

import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.DriverApp;
import com.movi.taxi.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The sign-in session from the status page the launcher opens to a signed-in driver, on the test server. */
@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {
    /**
     * The app initializes once; with no permit the page asks for a login; the permit the code step
     * stores makes the session log in with it (its client opening the app's connection), and the
     * server's success signs the driver in and closes the page.
     */
    @Test
    public void statusPageToSignedIn() throws Exception {
        DeviceStart.launch(null, DeviceStart.STEP_PERMISSIONS);
        RideProcessor processor = DriverApp.fromContext(RuntimeEnvironment.getApplication()).rideProcessor();
        SessionManager2 signIn = processor.authManager;
        TestServer server = new TestServer(processor);
        Intent next = DeviceStart.nextScreen();
        SignInStatusActivity page = Robolectric.buildActivity(SignInStatusActivity.class, next).setup().get();
        assertEquals(1, server.sent.stream().filter(sent -> sent.messages.get(0) instanceof InitializeRequest).count());

        server.answer(InitializeRequest.class, new InitializeResponse());
        Location here = new Location();
        here.latitude = 52.1;
        here.longitude = 21.0;
        processor.onAdded(here);
        idle();
        assertEquals(AppState.LoginRequired, signIn.lastEvent);

        Identifier permit = new Identifier(0L, 7L);
        processor.configSource.putString("authPermitId", permit.toString());
        idle();
        assertEquals(permit, server.last(LoginRequest.class).authPermitId);
        AuthSucceededResponse success = new AuthSucceededResponse();
        success.sessionId = new Identifier(0L, 8L);
        success.profileId = new Identifier(0L, 9L);
        server.answer(LoginRequest.class, success);
        idle();
        assertEquals(AppState.SignedIn, signIn.lastEvent);
        assertTrue(page.isFinishing());
    }

    /** A permit stored by an earlier run signs the driver in once the app is initialized: no login is asked for. */
    @Test
    public void aStoredPermitSignsInAtOnce() throws Exception {
        Identifier permit = new Identifier(0L, 7L);
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName() + "_preferences", android.content.Context.MODE_PRIVATE)
                .edit().putString("authPermitId", permit.toString()).commit();
        DeviceStart.launch(null, DeviceStart.STEP_PERMISSIONS);
        RideProcessor processor = DriverApp.fromContext(app).rideProcessor();
        TestServer server = new TestServer(processor);
        Robolectric.buildActivity(SignInStatusActivity.class, DeviceStart.nextScreen()).setup();
        server.answer(InitializeRequest.class, new InitializeResponse());
        processor.onAdded(new Location());
        idle();
        assertEquals(permit, server.last(LoginRequest.class).authPermitId);
    }

    /**
     * A login the server redirects to another app: the status page's switch-profile button closes
     * the driver's session, clears the stored credentials but the permit, and signs in again with
     * the permit (ProfileSwitchSupplier 1, then SessionResetTask 2 and 3); the new login's success
     * closes the page.
     */
    @Test
    public void theSwitchProfileButtonSignsInAgainWithThePermit() throws Exception {
        Identifier permit = new Identifier(0L, 7L);
        DeviceStart.launch(null, DeviceStart.STEP_PERMISSIONS);
        RideProcessor processor = DriverApp.fromContext(RuntimeEnvironment.getApplication()).rideProcessor();
        TestServer server = new TestServer(processor);
        SignInStatusActivity page = Robolectric.buildActivity(SignInStatusActivity.class, DeviceStart.nextScreen()).setup().get();
        server.answer(InitializeRequest.class, new InitializeResponse());
        processor.onAdded(new Location());
        processor.configSource.putString("authPermitId", permit.toString());
        idle();
        AuthFailedResponse redirected = new AuthFailedResponse();
        redirected.result = RegistrationError.REDIRECT_TO_ANOTHER_APP;
        server.answer(LoginRequest.class, redirected);
        idle();
        int sent = server.sent.size();

        page.findViewById(R.id.sign_in_status_secondary_button).performClick();
        idle();
        assertEquals(LogoutType.CLOSE_SESSION, server.last(LogoutInvocation.class).logoutType);
        assertEquals(permit.toString(), processor.configSource.get("authPermitId"));
        assertTrue(server.sent.size() > sent && server.sent.get(server.sent.size() - 1).messages.get(0) instanceof LoginRequest);
        server.answer(LoginRequest.class, new AuthSucceededResponse());
        idle();
        assertEquals(AppState.SignedIn, processor.authManager.lastEvent);
        assertTrue(page.isFinishing());
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
    }
}
