package com.lanviren.taxi.android.presentation.view.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.api.DrivingHomeEvent;
import app.api.UpdateDrivingHomeRequest;
import app.comm.TestServer;
import app.driver.ui.ProductChoiceScreen;
import app.model3.Location;
import app.model3.MapPointType;
import app.model3.Waypoint;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenFactory;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.view.DriverDriveMeHomeActivity;
import com.movi.taxi.partner.R;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The select-on-map page, opened as the drive-me-home screen opens it for the home address
 * (ProductChoiceScreen.pickHomeAddress: dranonor.BaseMessage 17, LocationScreen, and ActivityLauncher
 * 10): it starts on the current home address, and its confirm button hands that address back, which
 * goes to the server as the new home address.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectOnMapScreenTest {

    @Test
    public void theConfirmedPointBecomesTheHomeAddress() {
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        DriverDriveMeHomeActivity home = DeviceStart.openScreen(DriverDriveMeHomeActivity.class,
                host -> new ScreenFactory(host, 19), host -> new ActivityLauncher(host, 27));
        ProductChoiceScreen screen = (ProductChoiceScreen) home.connector.connection;
        Waypoint address = new Waypoint(MapPointType.LOCATION);
        address.displayName = "Home";
        address.location = new Location();
        DrivingHomeEvent state = new DrivingHomeEvent();
        state.homeAddresses = new ArrayList<>(Collections.singletonList(address));
        screen.selection = state;

        screen.pickHomeAddress();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MobileSelectOnMapActivity.class.getName(), opened.getComponent().getClassName());
        MobileSelectOnMapActivity map = Robolectric.buildActivity(MobileSelectOnMapActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();

        map.findViewById(R.id.select_on_map_confirm_button).performClick();
        ShadowLooper.idleMainLooper();
        assertSame(address, server.last(UpdateDrivingHomeRequest.class).homeAddress);
    }
}
