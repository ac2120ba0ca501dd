package com.lanviren.taxi.driver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.api.Driver;
import app.api.UpdateDriverMessage;
import app.api.UpdateProfileRequest;
import app.comm.TestServer;
import app.navigation5.NavigationConsumer;

import com.lanviren.taxi.design.customviews.TextField;
import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import navigation.SectionFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The work profile page, opened as the account menu opens it (AccountMenuScreen: SectionFactory 2,
 * NavigationConsumer 24): for a driver who may not change the profile, ProfilePresenter's ALLOW_EDIT
 * reaches its name and licence fields (TextField presenters, bound by the field binder through
 * uimodel.TextInputModel), which it turns off; for one who may, a changed licence saved (the
 * toolbar's right button) goes to the server in the driver's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkProfileScreenTest {

    @Test
    public void fieldsAreOffWhenTheProfileMayNotChange() {
        DeviceStart.start();
        DriverWorkProfileActivity screen = DeviceStart.openScreen(DriverWorkProfileActivity.class,
                host -> new SectionFactory(2, host, false), host -> new NavigationConsumer(host, 24));
        assertFalse(screen.findViewById(R.id.work_profile_name).isEnabled());
        assertFalse(screen.findViewById(R.id.work_profile_license).isEnabled());
    }

    @Test
    public void aChangedLicenceIsSavedToTheServer() {
        TestServer server = new TestServer(DeviceStart.start());
        UpdateDriverMessage update = new UpdateDriverMessage();
        update.driver = new Driver();
        update.driver.fullName = "Jane Roe";
        update.driver.driverLicense = "L-123";
        server.push(update);
        DriverWorkProfileActivity screen = DeviceStart.openScreen(DriverWorkProfileActivity.class,
                host -> new SectionFactory(2, host, true), host -> new NavigationConsumer(host, 24));

        ((TextField) screen.findViewById(R.id.work_profile_license)).setText("L-456");
        screen.findViewById(R.id.toolbar_button_right).performClick();
        ShadowLooper.idleMainLooper();

        Driver sent = (Driver) server.last(UpdateProfileRequest.class).user;
        assertEquals("L-456", sent.driverLicense);
        assertEquals("Jane Roe", sent.fullName);
    }
}
