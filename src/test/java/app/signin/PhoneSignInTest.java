package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;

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
import app.coroutines.tasks.ResultHandler;
import app.model3.DeliveryChannel;
import app.model3.Identifier;
import app.model3.Location;
import app.ride.processor.RideProcessor;
import app.session2.AppState;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.lanviren.taxi.android.presentation.view.AuthActivity;
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.android.presentation.view.RegionPickerActivity;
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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** A driver with no stored permit signs in by phone and code, from the status page's Log in, on the test server. */
@RunWith(RobolectricTestRunner.class)
public class PhoneSignInTest {
    private RideProcessor processor;
    private TestServer server;
    private AuthActivity phone;

    /**
     * From the status page's Log in to the code page: the phone page's request code asks the
     * server for a code to the entered number, and the server's answer opens the code page.
     */
    private IdentityCodeActivity codePage() throws Exception {
        phonePage();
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
        return code;
    }

    /** From the status page's Log in to the phone page. */
    private void phonePage() throws Exception {
        DeviceStart.launch(null, DeviceStart.STEP_PERMISSIONS);
        processor = DriverApp.fromContext(RuntimeEnvironment.getApplication()).rideProcessor();
        server = new TestServer(processor);
        SignInStatusActivity status = Robolectric.buildActivity(SignInStatusActivity.class, DeviceStart.nextScreen()).setup().get();
        server.answer(InitializeRequest.class, new InitializeResponse());
        processor.onAdded(new Location());
        idle();
        assertEquals(AppState.LoginRequired, processor.authManager.lastEvent);

        status.findViewById(R.id.sign_in_status_primary_button).performClick();
        Intent phonePage = DeviceStart.nextScreen();
        assertEquals(AuthActivity.class.getName(), phonePage.getComponent().getClassName());
        phone = Robolectric.buildActivity(AuthActivity.class, phonePage).setup().get();
        idle();
    }

    /** The phone page's terms button opens the terms page (the brand has none here: the fixed one). */
    @Test
    public void theTermsButtonOpensTheTerms() throws Exception {
        phonePage();
        TextView terms = phone.findViewById(R.id.auth_terms_and_conditions_button);
        assertEquals(phone.getString(R.string.texts_terms_label), terms.getText().toString());
        terms.performClick();
        idle();
        Intent opened = DeviceStart.nextScreen();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://terms.example/terms-and-conditions", opened.getDataString());
    }

    /** The checked code's phone page closes, then its permit signs the driver in. */
    @Test
    public void phoneAndCodeSignIn() throws Exception {
        codePage();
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
        assertEquals(AppState.SignedIn, processor.authManager.lastEvent);
        assertTrue(phone.isFinishing());
        // The phone page closed before the permit signed in: the status page was never asked for over it.
        assertTrue(ShadowLog.getLogsForTag("PaintWrapper").isEmpty());
    }

    /** A refused code stores no permit and sends no login: the code page stays for another code. */
    @Test
    public void refusedCodeStoresNoPermit() throws Exception {
        IdentityCodeActivity code = codePage();
        AuthenticateResponse refused = new AuthenticateResponse();
        refused.result = OtpResultCode.CODE_DOES_NOT_MATCH;
        server.answer(AuthenticateRequest.class, refused);
        idle();
        assertNull(processor.configSource.get("authPermitId"));
        assertFalse(server.sent.stream().anyMatch(sent -> sent.messages.get(0) instanceof LoginRequest));
        assertFalse(code.isFinishing());
        assertEquals(AppState.LoginRequired, processor.authManager.lastEvent);
    }

    /**
     * The phone page shows its region's code (the device's region); a tap on it opens the region
     * picker, the picked region's code comes back, and the typed national number goes out with it.
     */
    @Test
    public void aPickedRegionPrefixesTheTypedNumber() throws Exception {
        phonePage();
        TextView regionCode = phone.findViewById(R.id.edit_phone_message);
        assertEquals("+1", regionCode.getText().toString());
        assertNotNull(((ImageView) phone.findViewById(R.id.edit_phone_prefix)).getDrawable());
        regionCode.performClick();
        idle();
        Intent pickerPage = DeviceStart.nextScreen();
        assertEquals(RegionPickerActivity.class.getName(), pickerPage.getComponent().getClassName());
        RegionPickerActivity picker = Robolectric.buildActivity(RegionPickerActivity.class, pickerPage).setup().get();
        ((TextField) picker.findViewById(R.id.region_picker_search_box)).editText.append("Pola");
        for (int i = 0; i < 4; i++) {
            idle();
        }
        RecyclerView list = picker.findViewById(R.id.region_picker_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertTrue(picker.isFinishing());
        assertEquals("+48", regionCode.getText().toString());

        ((TextField) phone.findViewById(R.id.edit_phone_input)).getEditText().setText("500100200");
        idle();
        phone.findViewById(R.id.auth_request_code_button).performClick();
        idle();
        assertEquals("+48500100200", server.last(AuthenticationPasswordRequest.class).identity);
    }

    /** The phone hint picker's number shows as its region's code and national number, and is the one sent. */
    @Test
    public void theHintNumberFillsRegionAndNumber() throws Exception {
        phonePage();
        Intent hint = new Intent().putExtra("phone_number_hint_result", "+48500100200");
        SafeParcelableSerializer.serializeToIntentExtra(Status.RESULT_SUCCESS, hint, "status");
        // The picker's result as the page's launcher hands it over (ContainerView.applyHintResult).
        new ResultHandler(phone, 7).onActivityResult(new ActivityResult(-1, hint));
        idle();
        assertEquals("+48", ((TextView) phone.findViewById(R.id.edit_phone_message)).getText().toString());
        assertEquals("500100200", ((TextField) phone.findViewById(R.id.edit_phone_input)).getText());
        phone.findViewById(R.id.auth_request_code_button).performClick();
        idle();
        assertEquals("+48500100200", server.last(AuthenticationPasswordRequest.class).identity);
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
    }
}
