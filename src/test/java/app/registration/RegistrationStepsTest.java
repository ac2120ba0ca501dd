package app.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.AccountStatus;
import app.api.AuthFailedResponse;
import app.api.AuthSucceededResponse;
import app.api.Car;
import app.api.Company;
import app.api.ContentType;
import app.api.DocumentCategory;
import app.api.Driver;
import app.api.DriverProfileExtra;
import app.api.DriverProperties;
import app.api.Environment;
import app.api.InitializeRequest;
import app.api.InitializeResponse;
import app.api.LoginRequest;
import app.api.ProfileAndCompany;
import app.api.ProfileDocument;
import app.api.ProfilesAndCompanies;
import app.api.RegistrationError;
import app.api.RegistrationStatus;
import app.api.UpdateDriverMessage;
import app.comm.TestServer;
import app.model3.CurrencyCode;
import app.model3.DistanceUnit;
import app.model3.Identifier;
import app.model3.Location;
import app.ride.processor.RideProcessor;
import app.driver.ui.OnTheWayScreenTest;
import app.screen.SavePresenter;
import app.driver.ui.VehicleRegistrationPresenter;

import com.lanviren.taxi.android.presentation.view.DocumentsActivity;
import com.lanviren.taxi.android.presentation.view.ExpirationDateActivity;
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.platform.service.DriverFirebaseCloudMessagingService;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverRegistrationCompletedActivity;
import com.lanviren.taxi.driver.view.SelectItemActivity;
import com.movi.taxi.partner.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import android.view.ViewGroup;
import app.compose2.CommonListItemState;
import app.compose2.CommonListState;
import app.compose2.ListPageIntentHandler;
import app.driver.event.CardEvent;
import app.driver.event.MenuAction;
import app.driver.ui.DriverMainPresenter;
import app.driver.ui.ProfileSection;
import app.driver.ui.SideMenuItem;
import app.session2.AppState;
import com.lanviren.taxi.android.presentation.view.AuthActivity;
import com.lanviren.taxi.android.presentation.view.listpage.ListPageActivity;
import intents.ItemClick;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The home controller's registration steps after the sign-in, on the test server. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationStepsTest {
    private static TestServer server;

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
     * The picked company closes its page and the login goes out again with the profile and company
     * (StepCallback 0); its success runs the steps on to the main screen.
     */
    @Test
    public void thePickedProfileAndCompanySignInAgainToTheMainScreen() throws Exception {
        RideProcessor processor = refusedLogin(1);
        Robolectric.buildService(DriverFirebaseCloudMessagingService.class).create().get().onNewToken("token-1");
        pick(DeviceStart.nextScreen(), "Company 1", null);
        LoginRequest again = server.last(LoginRequest.class);
        assertEquals(new Identifier(0L, 21L), again.profileId);
        assertEquals(new Identifier(0L, 41L), again.companyId);
        sendDriver(processor, null);
        AuthSucceededResponse signedIn = new AuthSucceededResponse();
        signedIn.sessionId = new Identifier(0L, 8L);
        signedIn.profileId = again.profileId;
        server.answer(LoginRequest.class, signedIn);
        idle();
        assertEquals(DriverMainActivity.class.getName(), DeviceStart.nextScreen().getComponent().getClassName());
    }

    /**
     * A signed-in driver on the main screen logs out from the side menu's profile page: the main
     * screen closes and the status page opens; once the server has closed the logged-out connection
     * and the app has connected again, the page asks the driver to log in and opens the sign-in page.
     */
    @Test
    public void aLogoutFromTheSideMenuLeadsBackToTheSignIn() throws Exception {
        RideProcessor processor = signIn(null);
        Intent mainPage = DeviceStart.nextScreen();
        DriverMainActivity main = Robolectric.buildActivity(DriverMainActivity.class, mainPage).setup().get();
        idle();
        DriverMainPresenter presenter = (DriverMainPresenter) processor.getController(mainPage.getIntExtra("controller_id", -1));
        presenter.getSideMenuPresenter().onEvent(new CardEvent(MenuAction.SELECT_MENU_ITEM, SideMenuItem.PROFILE));
        idle();
        ListPageActivity menu = Robolectric.buildActivity(ListPageActivity.class, DeviceStart.nextScreen()).setup().get();
        idle();
        for (CommonListItemState row : ((CommonListState) menu.contentState.getValue()).getItems()) {
            if (row.getType() == ProfileSection.LOGOUT) {
                new ListPageIntentHandler(menu, 1).invoke(new ItemClick(row));
            }
        }
        idle();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_buttons_container)).getChildAt(0).performClick();
        idle();
        assertTrue(main.isFinishing());
        SignInStatusActivity status = Robolectric.buildActivity(SignInStatusActivity.class, DeviceStart.nextScreen()).setup().get();
        processor.connectionHandler.onDisconnected(server);
        server = new TestServer(processor);
        server.answer(InitializeRequest.class, new InitializeResponse());
        idle();
        assertEquals(AppState.LoginRequired, processor.authManager.lastEvent);
        status.findViewById(R.id.sign_in_status_primary_button).performClick();
        assertEquals(AuthActivity.class.getName(), DeviceStart.nextScreen().getComponent().getClassName());
    }

    /**
     * A returning driver (a stored permit, the push token delivered, the driver's record, properties
     * and profile sent before the login succeeds): the steps run on to the main screen.
     */
    @Test
    public void aReturningDriverReachesTheMainScreen() throws Exception {
        signIn(null);
        assertEquals(DriverMainActivity.class.getName(), DeviceStart.nextScreen().getComponent().getClassName());
    }

    /**
     * A driver whose record still carries a registration step (Driver field 18) is not ready to
     * start: the vehicle info step opens the vehicle registration page instead of the main screen.
     */
    @Test
    public void aDriverInRegistrationGetsTheVehiclePage() throws Exception {
        RideProcessor processor = signIn(RegistrationStatus.INCOMPLETE_REGISTRATION, null);
        Intent next = DeviceStart.nextScreen();
        assertTrue(processor.getController(next.getIntExtra("controller_id", -1)) instanceof VehicleRegistrationPresenter);
    }

    /**
     * A driver whose login says the account is not activated yet (the login's profileState) goes
     * through the same steps and ends them on the registration completed page, whose Continue
     * opens the documents page (SavePresenter), which lists the login's document; its labelled
     * action button there enters the edit mode, which shows the save button and hides the action
     * button; the listed document's date then opens the date picker.
     */
    @Test
    public void aNotActivatedDriverEndsOnTheCompletedPage() throws Exception {
        DocumentsActivity documents = editDocuments(null);
        View row = documentRow(documents);
        assertEquals("Taxi licence", ((TextView) row.findViewById(R.id.document_image_item_name)).getText().toString());
        row.findViewById(R.id.document_expiration_date).performClick();
        assertEquals(ExpirationDateActivity.class.getName(), DeviceStart.nextScreen().getComponent().getClassName());
    }

    /**
     * In the edit mode the document's row offers the camera and the gallery; a photo picked from
     * the gallery is sent to the server as the document's content (its data URI), and the row shows
     * it as saving.
     */
    @Test
    public void aPickedDocumentPhotoGoesToTheServer() throws Exception {
        DocumentsActivity documents = editDocuments(null);
        documentRow(documents).performClick();
        OnTheWayScreenTest.tapDialogButton(documents.getString(R.string.texts_delete_label));
        File photo = new File(documents.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity shadow = shadowOf(documents);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        ProfileDocument sent = server.last(ProfileDocument.class);
        assertEquals("licence", sent.code);
        assertTrue(sent.content.startsWith("data:image/png;base64,"));
        ImageView icon = documentRow(documents).findViewById(R.id.document_image_item_image_icon);
        assertEquals(R.drawable.ic_onde, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** An optional document's photo cleared (the image options' clear) is saved at once with no content. */
    @Test
    public void aClearedDocumentPhotoGoesToTheServer() throws Exception {
        DocumentsActivity documents = editDocuments("data:image/png;base64,iVBORw0KGgo=");
        documentRow(documents).performClick();
        OnTheWayScreenTest.tapDialogButton(documents.getString(R.string.texts_clear_label));
        ProfileDocument sent = server.last(ProfileDocument.class);
        assertEquals("licence", sent.code);
        assertEquals(null, sent.content);
    }

    /**
     * A listed document of the login (optional, with the image given, if any), category IDENTIFICATION so the DocumentsStep passes: the
     * completed page's Continue opens the documents page (SavePresenter); its labelled action
     * button enters the edit mode, which shows the save button and hides the action button.
     */
    private static DocumentsActivity editDocuments(String image) throws Exception {
        ProfileDocument licence = new ProfileDocument();
        licence.code = "licence";
        licence.name = "Taxi licence";
        licence.type = ContentType.IMAGE;
        licence.optional = image != null;
        licence.content = image;
        licence.category = DocumentCategory.IDENTIFICATION;
        licence.expirationDateRequired = true;
        RideProcessor processor = signIn(AccountStatus.NOT_ACTIVATED, licence);
        Intent next = DeviceStart.nextScreen();
        assertEquals(DriverRegistrationCompletedActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(DriverRegistrationCompletedActivity.class, next).setup().get()
                .findViewById(R.id.register_completed_confirm_button).performClick();
        Intent opened = DeviceStart.nextScreen();
        assertEquals(DocumentsActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(processor.getController(opened.getIntExtra("controller_id", -1)) instanceof SavePresenter);
        DocumentsActivity documents = Robolectric.buildActivity(DocumentsActivity.class, opened).setup().get();
        idle();
        View action = documents.findViewById(R.id.toolbar_button_right);
        View save = documents.findViewById(R.id.documents_save_button);
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals(documents.getString(R.string.texts_primary_action_label), ((TextView) action).getText().toString());
        assertEquals(View.GONE, save.getVisibility());
        action.performClick();
        idle();
        assertEquals(View.GONE, action.getVisibility());
        assertEquals(View.VISIBLE, save.getVisibility());
        return documents;
    }

    /** The documents list's first row, laid out. */
    private static View documentRow(DocumentsActivity documents) {
        RecyclerView rows = documents.findViewById(R.id.documents_list);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        return rows.getChildAt(0);
    }

    /** From the launcher to the stored permit's login, which succeeds with the given account status. */
    private static RideProcessor signIn(AccountStatus status, ProfileDocument... documents) throws Exception {
        return signIn(null, status, documents);
    }

    /** The same, the driver's record carrying the given registration step. */
    private static RideProcessor signIn(RegistrationStatus step, AccountStatus status, ProfileDocument... documents) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putString("authPermitId", new Identifier(0L, 7L).toString()).commit();
        DeviceStart.launch(null, DeviceStart.STEP_PERMISSIONS);
        RideProcessor processor = DriverApp.fromContext(app).rideProcessor();
        server = new TestServer(processor);
        Robolectric.buildService(DriverFirebaseCloudMessagingService.class).create().get().onNewToken("token-1");
        Robolectric.buildActivity(SignInStatusActivity.class, DeviceStart.nextScreen()).setup();
        server.answer(InitializeRequest.class, new InitializeResponse());
        processor.onAdded(new Location());
        idle();
        sendDriver(processor, step);
        AuthSucceededResponse signedIn = new AuthSucceededResponse();
        signedIn.sessionId = new Identifier(0L, 8L);
        signedIn.profileId = new Identifier(0L, 9L);
        signedIn.profileState = status;
        signedIn.documents = new ArrayList<>(java.util.List.of(documents));
        server.answer(LoginRequest.class, signedIn);
        idle();
        return processor;
    }

    /** The driver's record (carrying the given registration step), properties and profile, as the server sends them before the login's answer. */
    private static void sendDriver(RideProcessor processor, RegistrationStatus step) {
        UpdateDriverMessage update = new UpdateDriverMessage();
        update.driver = new Driver();
        update.driver.fullName = "Ana Lopez";
        update.driver.phone = "+34600111222";
        update.driver.car = new Car();
        update.driver.registrationStep = step;
        server.push(update);
        server.push(new DriverProperties());
        DriverProfileExtra profile = new DriverProfileExtra();
        profile.companyName = "Taxi Co";
        profile.measurement = DistanceUnit.METRIC;
        profile.currency = CurrencyCode.EUR;
        profile.canChangeProfile = profile.requiredDriverPicture = profile.requiredCarPicture = false;
        profile.radarSupport = profile.heatmapSupport = false;
        profile.timeZoneOffset = 0L;
        profile.maxWorkingRadius = 10000L;
        profile.serviceSpace = Environment.PRODUCTION;
        server.push(profile);
    }

    /**
     * From the launcher to the permit's login, which the server refuses with the driver's profiles
     * and as many companies.
     */
    private static RideProcessor refusedLogin(int profiles) throws Exception {
        DeviceStart.launch(null, DeviceStart.STEP_PERMISSIONS);
        RideProcessor processor = DriverApp.fromContext(RuntimeEnvironment.getApplication()).rideProcessor();
        server = new TestServer(processor);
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
