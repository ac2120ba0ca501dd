package com.lanviren.taxi.driver.view;

import static com.lanviren.taxi.android.presentation.view.UserInfoScreenTest.receive;
import static org.junit.Assert.assertEquals;

import app.api.Car;
import app.api.Driver;
import app.api.DriverProfileExtra;
import app.api.DriverProperties;
import app.api.UpdateDriverMessage;
import app.navigation5.NavigationConsumer;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.design.customviews.TextField;
import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import navigation.SectionFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The vehicle page, opened as the account menu opens its vehicle section (SectionFactory 0,
 * NavigationConsumer 11) once the server has sent the driver with a car, the properties and the
 * profile: it shows the car's model and number plate.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleInfoScreenTest {

    @Test
    public void showsTheDriversCar() {
        RideProcessor processor = DeviceStart.start();
        UpdateDriverMessage update = new UpdateDriverMessage();
        update.driver = new Driver();
        update.driver.car = new Car();
        update.driver.car.model = "Toyota Prius";
        update.driver.car.numberPlate = "AB 123 C";
        receive(processor, update, 611);
        DriverProperties properties = new DriverProperties();
        properties.firstSignInCompleted = true;
        receive(processor, properties, 408);
        DriverProfileExtra profile = new DriverProfileExtra();
        profile.requiredCarPicture = false;
        receive(processor, profile, 405);

        DriverVehicleInfoActivity screen = DeviceStart.openScreen(DriverVehicleInfoActivity.class,
                host -> new SectionFactory(0, host, false), host -> new NavigationConsumer(host, 11));

        assertEquals("Toyota Prius", ((TextField) screen.findViewById(R.id.vehicle_info_model)).getText());
        assertEquals("AB 123 C", ((TextField) screen.findViewById(R.id.vehicle_info_number_plate)).getText());
    }
}
