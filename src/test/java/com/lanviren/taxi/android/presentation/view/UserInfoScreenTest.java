/*
 * Every test starts the processor and pushes a driver update, driver properties and a driver
 * profile through a TestServer. It then opens the user info screen over an AccountInfo. The
 * canChangeProfile flag decides whether the phone field is enabled, and the signed-in-before flag
 * feeds firstSignInCompleted. The help-button test first answers the InitializeRequest with a
 * brand contact and opens the screen as a first-time driver. It then expects a tap on help to
 * start ListPageActivity.
 */
package com.lanviren.taxi.android.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.api.AccountInfo;
import app.api.BrandContact;
import app.api.Car;
import app.api.Driver;
import app.api.DriverProfileExtra;
import app.api.DriverProperties;
import app.api.InitializeRequest;
import app.api.InitializeResponse;
import app.api.UpdateDriverMessage;
import app.comm.TestServer;
import app.navigation5.NavigationConsumer;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.android.presentation.view.listpage.ListPageActivity;
import com.lanviren.taxi.design.customviews.TextField;
import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import dranonor.BaseMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The user info page, opened as the account menu opens it (BaseMessage 13 over the signed-in account,
 * NavigationConsumer 25) once the server has sent the driver, properties and profile: it shows the
 * account's name and phone.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoScreenTest {

    @Test
    public void showsTheAccountsNameAndPhone() {
        // This opens a profile that can change, for a driver who has signed in before.
        UserInfoActivity screen = open(true);

        assertEquals("Ana Lopez", ((TextField) screen.findViewById(R.id.user_info_name)).getText());
        TextField phone = phoneField(screen);
        // The account's phone is "+34600111222". The field, with its spaces removed, is expected
        // to read "600111222", so the leading +34 is not part of the field's text and any grouping
        // spaces do not matter.
        assertEquals("600111222", phone.getText().replace(" ", ""));
        assertTrue(phone.isEnabled());
    }

    /** The profile's canChangeProfile false (LicenseAction.ENABLE_EDIT false) leaves the phone locked. */
    @Test
    public void aProfileThatCannotChangeLocksThePhone() {
        // This uses the same setup with canChangeProfile false, and the only check is that the
        // phone field is disabled.
        assertFalse(phoneField(open(false)).isEnabled());
    }

    /**
     * A new driver's help button (the license part's PhotoAction.REQUEST_HELP, handed as
     * ProfileEditEvent.CUSTOM) opens the brand's contacts page.
     */
    @Test
    public void aNewDriversHelpButtonOpensTheContactsPage() {
        RideProcessor processor = DeviceStart.start();
        InitializeResponse initialized = new InitializeResponse();
        initialized.brandContact = new BrandContact();
        initialized.brandContact.termsUrl = "https://example.com/terms";
        TestServer server = new TestServer(processor);
        // The initialize answer is given and drained before the screen opens, so the brand contact
        // is already known when help is tapped.
        server.answer(InitializeRequest.class, initialized);
        ShadowLooper.idleMainLooper();
        // signedInBefore false pushes firstSignInCompleted false, which is the new-driver case
        // this test needs.
        UserInfoActivity screen = open(server, true, false);

        screen.findViewById(R.id.user_info_help).performClick();
        ShadowLooper.idleMainLooper();

        // getNextStartedActivity returns the next intent the app started. Only its target class is
        // checked, not its extras.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ListPageActivity.class.getName(), next.getComponent().getClassName());
    }

    private static UserInfoActivity open(boolean canChangeProfile) {
        // The short form always opens the screen for a driver who has completed first sign-in.
        return open(new TestServer(DeviceStart.start()), canChangeProfile, true);
    }

    /**
     * All three messages are pushed in this order before openScreen runs, so the screen opens over
     * a driver, properties and profile already sent.
     */
    private static UserInfoActivity open(TestServer server, boolean canChangeProfile, boolean signedInBefore) {
        UpdateDriverMessage update = new UpdateDriverMessage();
        update.driver = new Driver();
        update.driver.car = new Car();
        server.push(update);
        DriverProperties properties = new DriverProperties();
        // firstSignInCompleted follows the signedInBefore argument.
        properties.firstSignInCompleted = signedInBefore;
        server.push(properties);
        DriverProfileExtra profile = new DriverProfileExtra();
        profile.canChangeProfile = canChangeProfile;
        profile.requiredDriverPicture = false;
        server.push(profile);
        AccountInfo account = new AccountInfo();
        account.fullName = "Ana Lopez";
        account.phone = "+34600111222";
        return DeviceStart.openScreen(UserInfoActivity.class,
                host -> new BaseMessage(13, host, account), host -> new NavigationConsumer(host, 25));
    }

    private static TextField phoneField(UserInfoActivity screen) {
        // The phone's TextField is found as the child at index 2 of the edit_phone_layout group.
        // Reordering that layout's children would break this lookup.
        return (TextField) ((android.view.ViewGroup) screen.findViewById(R.id.edit_phone_layout)).getChildAt(2);
    }
}
