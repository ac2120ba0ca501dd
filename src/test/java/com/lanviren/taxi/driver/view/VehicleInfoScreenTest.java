package com.lanviren.taxi.driver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.Car;
import app.api.Driver;
import app.api.DriverProfileExtra;
import app.api.DriverProperties;
import app.api.UpdateDriverMessage;
import app.comm.TestServer;
import app.navigation5.NavigationConsumer;

import com.lanviren.taxi.design.customviews.TextField;
import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import navigation.SectionFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The vehicle page, opened as the account menu opens its vehicle section (SectionFactory 0,
 * NavigationConsumer 11) once the server has sent the driver with a car, the properties and the
 * profile: it shows the car's model and number plate, and leaving it by back releases its views.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleInfoScreenTest {

    @Test
    public void showsTheDriversCarAndClosesByBack() {
        TestServer server = new TestServer(DeviceStart.start());
        UpdateDriverMessage update = new UpdateDriverMessage();
        update.driver = new Driver();
        update.driver.car = new Car();
        update.driver.car.model = "Toyota Prius";
        update.driver.car.numberPlate = "AB 123 C";
        server.push(update);
        DriverProperties properties = new DriverProperties();
        properties.firstSignInCompleted = true;
        server.push(properties);
        DriverProfileExtra profile = new DriverProfileExtra();
        profile.requiredCarPicture = false;
        server.push(profile);

        ActivityController<DriverVehicleInfoActivity> page = Robolectric.buildActivity(DriverVehicleInfoActivity.class,
                DeviceStart.launchScreen(host -> new SectionFactory(0, host, false), host -> new NavigationConsumer(host, 11))).setup();
        DriverVehicleInfoActivity screen = page.get();

        assertEquals("Toyota Prius", ((TextField) screen.findViewById(R.id.vehicle_info_model)).getText());
        assertEquals("AB 123 C", ((TextField) screen.findViewById(R.id.vehicle_info_number_plate)).getText());
        screen.onBackPressed();
        page.pause().stop().destroy();
        assertTrue(screen.isFinishing());
    }
}
