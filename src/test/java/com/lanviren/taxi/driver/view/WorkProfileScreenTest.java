package com.lanviren.taxi.driver.view;

import static org.junit.Assert.assertFalse;

import app.navigation5.NavigationConsumer;

import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import navigation.SectionFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The work profile page, opened as the account menu opens it (AccountMenuScreen: SectionFactory 2,
 * NavigationConsumer 24) for a driver who may not change the profile: ProfilePresenter's ALLOW_EDIT
 * reaches its name and licence fields (TextField presenters, bound by the field binder through
 * uimodel.TextInputModel), which it turns off.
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
}
