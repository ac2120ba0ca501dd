/*
 * Drives the select-on-map page as the drive-me-home screen opens it. openMap opens that screen,
 * sets one home address on its controller and calls pickHomeAddress, then builds the map activity
 * from the intent that call started. The first test confirms the page and checks that the very
 * address object reaches the server in an UpdateDrivingHomeRequest. The other three give the page
 * a bare point and check where the street in its title comes from: the device's geocoder when the
 * pushed driver profile allows it and it finds something, otherwise a GeocodeRequest answered by
 * the TestServer. Each test starts the app first, directly or inside profile, because openMap
 * opens its screen on a started app.
 */
package com.lanviren.taxi.android.presentation.view.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.widget.TextView;

import app.api.DriverProfileExtra;
import app.api.DrivingHomeEvent;
import app.api.GeocodeRequest;
import app.api.GeocodeResponse;
import app.api.UpdateDrivingHomeRequest;
import app.comm.TestServer;
import app.driver.core.GeocodingService;
import app.driver.ui.ProductChoiceScreen;
import app.model3.Address2;
import app.model3.Location;
import app.model3.MapsServiceType;
import app.model3.MapPointType;
import app.model3.Waypoint;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenFactory;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.view.DriverDriveMeHomeActivity;
import com.movi.taxi.partner.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowGeocoder;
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
        // The processor is wanted only to build the TestServer over it.
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        Waypoint address = home();
        MobileSelectOnMapActivity map = openMap(address);

        // Idling the main looper runs the work the click posted, so the request has been sent
        // before the server is read.
        map.findViewById(R.id.select_on_map_confirm_button).performClick();
        ShadowLooper.idleMainLooper();
        // assertSame, not assertEquals: the Waypoint handed to the page must come back as the same
        // object, not an equal copy.
        assertSame(address, server.last(UpdateDrivingHomeRequest.class).homeAddress);
    }

    /** A home point without an address, the profile allowing the device's geocoder: the device looks it up, and the page shows the street found there. */
    @Test
    public void theHomePointShowsTheStreetFoundThere() throws Exception {
        // GEOCODE in the profile's allowed list is what lets the page use the device's geocoder.
        TestServer server = profile(MapsServiceType.GEOCODE);
        Address found = new Address(Locale.US);
        found.setThoroughfare("Main Street");
        found.setLocality("Berlin");
        // The shadowed geocoder returns this one address for any location asked, and the title is
        // expected to read its thoroughfare rather than its locality.
        deviceGeocoder().setFromLocation(List.of(found));

        assertTitle("Main Street", openMap(point()));
        // No sent item may start with a GeocodeRequest, because the device's answer made the
        // server lookup unneeded; only the first message of each item is checked.
        assertTrue(server.sent.stream().noneMatch(sent -> sent.messages.get(0) instanceof GeocodeRequest));
    }

    /** The profile keeps geocoding off the device: the point goes to the server (665), whose address the page shows. */
    @Test
    public void theServerGeocodesWhenTheProfileAllowsNoDeviceGeocoder() throws Exception {
        // With no arguments the allowed list is empty, so the device's geocoder is off.
        TestServer server = profile();
        MobileSelectOnMapActivity map = openMap(point());
        // The request carries the point's own latitude, compared with no tolerance.
        assertEquals(52.52, server.last(GeocodeRequest.class).point.latitude, 0);
        // The title changes only after this answer, which is why assertTitle polls.
        server.answer(GeocodeRequest.class, serverAddress());
        assertTitle("Server Street", map);
    }

    /** The device's geocoder finds nothing: the server's answer is used instead. */
    @Test
    public void aDeviceGeocoderFindingNothingFallsBackToTheServer() throws Exception {
        TestServer server = profile(MapsServiceType.GEOCODE);
        // An empty result list counts as the device finding nothing.
        deviceGeocoder().setFromLocation(List.of());
        MobileSelectOnMapActivity map = openMap(point());
        server.answer(GeocodeRequest.class, serverAddress());
        assertTitle("Server Street", map);
    }

    /** The server's driver profile, allowing the given platform geo services. */
    private static TestServer profile(MapsServiceType... allowed) {
        // Each call starts the app anew and wraps its processor, so the tests using profile do not
        // call DeviceStart.start themselves.
        TestServer server = new TestServer(DeviceStart.start());
        DriverProfileExtra profile = new DriverProfileExtra();
        // An ArrayList copy of the varargs, empty when none are given.
        profile.usePlatformGeoServices = new ArrayList<>(List.of(allowed));
        // Pushed before openMap runs, so the page opens with this profile in place.
        server.push(profile);
        return server;
    }

    private static ShadowGeocoder deviceGeocoder() {
        // Reaches the app's platform geocoder through its component and unwraps the android
        // Geocoder it holds, so Robolectric's shadow can set what that geocoder returns.
        GeocodingService device = (GeocodingService) ((DriverApp) RuntimeEnvironment.getApplication()).getAppComponent().platformGeocoder;
        return shadowOf((Geocoder) device.provider);
    }

    private static Waypoint point() {
        // A POINT_ON_MAP with coordinates only (52.52, 13.40) and no address, so the page has to
        // look its street up.
        Waypoint point = new Waypoint(MapPointType.POINT_ON_MAP);
        point.location = new Location();
        point.location.latitude = 52.52;
        point.location.longitude = 13.40;
        return point;
    }

    private static GeocodeResponse serverAddress() {
        GeocodeResponse response = new GeocodeResponse();
        response.address = new Address2();
        // Only street is set, and that is what the title shows.
        response.address.street = "Server Street";
        return response;
    }

    private static void assertTitle(String expected, MobileSelectOnMapActivity map) throws InterruptedException {
        TextView title = map.findViewById(R.id.select_on_map_title);
        // Polls up to 30 times with 100 ms sleeps, about 3 s in all: sleeping gives work off the
        // main thread time, and idling runs what has reached the main looper. It stops early once
        // the title matches.
        for (int i = 0; i < 30 && !title.getText().toString().equals(expected); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // Checked again after the loop so that a timeout fails showing the title actually
        // displayed.
        assertEquals(expected, title.getText().toString());
    }

    private static Waypoint home() {
        // A LOCATION waypoint named Home with an empty Location, the address the page starts on in
        // the confirm test.
        Waypoint address = new Waypoint(MapPointType.LOCATION);
        address.displayName = "Home";
        address.location = new Location();
        return address;
    }

    /** The drive-me-home page picks its home address on the map (ProductChoiceScreen.pickHomeAddress). */
    private static MobileSelectOnMapActivity openMap(Waypoint address) {
        // openScreen fails unless the navigator opens the drive-me-home activity itself.
        DriverDriveMeHomeActivity home = DeviceStart.openScreen(DriverDriveMeHomeActivity.class,
                host -> new ScreenFactory(host, 19), host -> new ActivityLauncher(host, 27));
        // The controller behind the screen; its selection is replaced by a state whose only home
        // address is the given one, wrapped in a mutable list, so that pickHomeAddress opens the
        // map on that address.
        ProductChoiceScreen screen = (ProductChoiceScreen) home.connector.connection;
        DrivingHomeEvent state = new DrivingHomeEvent();
        state.homeAddresses = new ArrayList<>(Collections.singletonList(address));
        screen.selection = state;

        screen.pickHomeAddress();
        // Idling lets pickHomeAddress start the map activity, and the test fails unless the next
        // started activity is the select-on-map page.
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MobileSelectOnMapActivity.class.getName(), opened.getComponent().getClassName());
        // Built from the started intent so the page gets what pickHomeAddress put in it; setup
        // takes it through to resumed, and the idle after it runs what opening posted.
        MobileSelectOnMapActivity map = Robolectric.buildActivity(MobileSelectOnMapActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        return map;
    }
}
