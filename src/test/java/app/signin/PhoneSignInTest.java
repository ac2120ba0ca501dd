package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.api.AuthSucceededResponse;
import app.api.AuthenticateRequest;
import app.api.AuthenticateResponse;
import app.api.AuthenticationPasswordRequest;
import app.api.AuthenticationPasswordResponse;
import app.api.InitializeRequest;
import app.api.InitializeResponse;
import app.api.LoginRequest;
import app.api.OtpResultCode;
import app.api.VerificationStatus;
import app.comm.TestServer;
import app.model3.DeliveryChannel;
import app.model3.Identifier;
import app.model3.Location;
import app.ride.processor.RideProcessor;
import app.session2.AppState;
import app.session2.SessionManager2;

import com.lanviren.taxi.android.presentation.view.AuthActivity;
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.lanviren.taxi.design.customviews.TextField;
import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.DriverApp;
import com.movi.taxi.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A driver with no stored permit signs in by phone and code, from the status page's Log in, on the test server. */
@RunWith(RobolectricTestRunner.class)
public class PhoneSignInTest {
    /**
     * Log in opens the phone page; its request code asks the server for a code to the entered
     * number, the code page opens, the entered code is checked, and its permit signs the driver in.
     */
    @Test
    public void phoneAndCodeSignIn() throws Exception {
        DeviceStart.launch(null, DeviceStart.STEP_PERMISSIONS);
        RideProcessor processor = DriverApp.fromContext(RuntimeEnvironment.getApplication()).rideProcessor();
        SessionManager2 signIn = processor.authManager;
        TestServer server = new TestServer(processor);
        SignInStatusActivity status = Robolectric.buildActivity(SignInStatusActivity.class, DeviceStart.nextScreen()).setup().get();
        server.answer(InitializeRequest.class, new InitializeResponse());
        processor.onAdded(new Location());
        idle();
        assertEquals(AppState.LoginRequired, signIn.lastEvent);

        status.findViewById(R.id.sign_in_status_primary_button).performClick();
        Intent phonePage = DeviceStart.nextScreen();
        assertEquals(AuthActivity.class.getName(), phonePage.getComponent().getClassName());
        AuthActivity phone = Robolectric.buildActivity(AuthActivity.class, phonePage).setup().get();
        ((TextField) phone.findViewById(R.id.edit_phone_input)).getEditText().setText("+48500100200");
        idle();
        phone.findViewById(R.id.auth_request_code_button).performClick();
        idle();
        assertEquals("+48500100200", server.last(AuthenticationPasswordRequest.class).identity);

        AuthenticationPasswordResponse sent = new AuthenticationPasswordResponse();
        sent.result = VerificationStatus.SENT;
        sent.codeLength = 4;
        sent.deliveryChannelType = DeliveryChannel.CHANNEL_1;
        server.answer(AuthenticationPasswordRequest.class, sent);
        idle();
        Intent codePage = DeviceStart.nextScreen();
        assertEquals(IdentityCodeActivity.class.getName(), codePage.getComponent().getClassName());
        IdentityCodeActivity code = Robolectric.buildActivity(IdentityCodeActivity.class, codePage).setup().get();
        code.getCodeView().setCode("4821");
        idle();
        server.last(AuthenticateRequest.class);

        AuthenticateResponse checked = new AuthenticateResponse();
        checked.result = OtpResultCode.OK;
        checked.authPermitId = new Identifier(0L, 7L);
        server.answer(AuthenticateRequest.class, checked);
        idle();
        assertEquals(checked.authPermitId, server.last(LoginRequest.class).authPermitId);
        AuthSucceededResponse success = new AuthSucceededResponse();
        success.sessionId = new Identifier(0L, 8L);
        success.profileId = new Identifier(0L, 9L);
        server.answer(LoginRequest.class, success);
        idle();
        assertEquals(AppState.SignedIn, signIn.lastEvent);
        assertTrue(phone.isFinishing());
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
    }
}
