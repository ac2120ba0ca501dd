package app.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.AuthFailedResponse;
import app.api.Company;
import app.api.InitializeRequest;
import app.api.InitializeResponse;
import app.api.LoginRequest;
import app.api.ProfileAndCompany;
import app.api.ProfilesAndCompanies;
import app.api.RegistrationError;
import app.comm.TestServer;
import app.model3.Identifier;
import app.model3.Location;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.view.SelectItemActivity;
import com.movi.taxi.partner.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The home controller's registration steps after the sign-in, on the test server. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationStepsTest {
    /**
     * The server refuses the permit's login with the driver's two profiles and two companies: the
     * profile picker lists the profiles and the picked one becomes the session's profile; then the
     * company picker lists the companies and the picked one becomes the session's company.
     */
    @Test
    public void theDriverPicksAProfileThenACompany() throws Exception {
        RideProcessor processor = refusedLogin(2);

        pick(DeviceStart.nextScreen(), "Profile 1", "Profile 2");
        assertEquals(new Identifier(0L, 22L), processor.authManager.profileId);
        assertEquals(new Identifier(0L, 22L).toString(), processor.configSource.get("profileId"));

        pick(DeviceStart.nextScreen(), "Company 1", "Company 2");
        assertEquals(new Identifier(0L, 42L), processor.authManager.companyId);
        assertTrue(processor.overlayHost.registrationStep.completed);
    }

    /** A driver with one profile gets it without a picker: the next page is the company picker. */
    @Test
    public void aSingleProfileIsTakenWithoutAPicker() throws Exception {
        RideProcessor processor = refusedLogin(1);
        assertEquals(new Identifier(0L, 21L), processor.authManager.profileId);
        assertTrue(processor.overlayHost.documentsStep.completed);
        pick(DeviceStart.nextScreen(), "Company 1", null);
        assertEquals(new Identifier(0L, 41L), processor.authManager.companyId);
    }

    /**
     * From the launcher to the permit's login, which the server refuses with the driver's profiles
     * and as many companies.
     */
    private static RideProcessor refusedLogin(int profiles) throws Exception {
        DeviceStart.launch(null, DeviceStart.STEP_PERMISSIONS);
        RideProcessor processor = DriverApp.fromContext(RuntimeEnvironment.getApplication()).rideProcessor();
        TestServer server = new TestServer(processor);
        Robolectric.buildActivity(SignInStatusActivity.class, DeviceStart.nextScreen()).setup();
        server.answer(InitializeRequest.class, new InitializeResponse());
        processor.onAdded(new Location());
        processor.configSource.putString("authPermitId", new Identifier(0L, 7L).toString());
        idle();
        AuthFailedResponse refused = new AuthFailedResponse();
        refused.result = RegistrationError.PROFILE_ACCESS_DENIED;
        refused.profilesAndCompanies = new ProfilesAndCompanies();
        refused.profilesAndCompanies.publicSignUp = false;
        refused.profilesAndCompanies.profiles = new ArrayList<>();
        refused.profilesAndCompanies.companies = new ArrayList<>();
        for (long i = 1; i <= profiles; i++) {
            ProfileAndCompany profile = new ProfileAndCompany();
            profile.profileId = new Identifier(0L, 20L + i);
            profile.companyId = new Identifier(0L, 40L + i);
            profile.name = "Profile " + i;
            refused.profilesAndCompanies.profiles.add(profile);
            Company company = new Company();
            company.companyId = profile.companyId;
            company.name = "Company " + i;
            refused.profilesAndCompanies.companies.add(company);
        }
        server.answer(LoginRequest.class, refused);
        idle();
        return processor;
    }

    /** The picker page opened at next shows the rows; the last is tapped and the page closes. */
    private static void pick(Intent next, String first, String second) throws InterruptedException {
        assertEquals(SelectItemActivity.class.getName(), next.getComponent().getClassName());
        SelectItemActivity page = Robolectric.buildActivity(SelectItemActivity.class, next).setup().get();
        idle();
        RecyclerView rows = page.findViewById(R.id.select_item_items);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        assertEquals(first, ((TextView) rows.getChildAt(0).findViewById(R.id.select_item_name)).getText().toString());
        if (second != null) {
            assertEquals(second, ((TextView) rows.getChildAt(1).findViewById(R.id.select_item_name)).getText().toString());
        }
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        idle();
        assertTrue(page.isFinishing());
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
    }
}
