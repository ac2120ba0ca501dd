/*
 * Both tests push a driver with an economy car and the driver's properties through a TestServer.
 * They open DriverSelectChannelsActivity with DeviceStart.openScreen, and only then push a profile
 * of tariffs, idling the main looper so the list fills. The RecyclerView is measured and laid out
 * by hand at 480 by 800 so it creates row views. The first test switches one row and reads the
 * presenter's pending and selected sets. The second reads the order in which the names are listed.
 */
package app.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.Car;
import app.api.Driver;
import app.api.DriverProfileExtra;
import app.api.DriverProperties;
import app.api.Tariff;
import app.api.UpdateDriverMessage;
import app.api.VehicleType2;
import app.comm.TestServer;
import app.model3.Identifier;
import app.navigation5.NavigationConsumer;
import app.navigation5.ScreenFactory;

import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.view.DriverSelectChannelsActivity;
import com.movi.taxi.partner.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The driver's channel settings (ChannelSelectionPresenter, a BaseSettingsFragment) opened from the
 * home controller (ScreenFactory 7, NavigationConsumer 14): its activity lists the profile's
 * tariffs, and a switched row reaches the presenter's pending selection.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelSelectionScreenTest {

    /**
     * Builds an economy tariff with id Identifier(id, 0). Tests override vehicleType for other car
     * types. The ids must match those used in enabledTariffIds and in the pending check.
     */
    private static Tariff tariff(long id, String name) {
        Tariff tariff = new Tariff();
        tariff.tariffId = new Identifier(id, 0L);
        tariff.name = name;
        tariff.vehicleType = VehicleType2.ECONOMY;
        return tariff;
    }

    @Test
    public void opensFilledFromTheProfileAndTakesOneSwitchedChannel() {
        TestServer server = new TestServer(DeviceStart.start());
        Driver driver = new Driver();
        driver.car = new Car();
        driver.car.vehicleType = VehicleType2.ECONOMY;
        UpdateDriverMessage update = new UpdateDriverMessage();
        update.driver = driver;
        server.push(update);
        DriverProperties properties = new DriverProperties();
        // Tariff 1 starts enabled, so it is the single entry in selectedChannels.
        properties.enabledTariffIds = new ArrayList<>(List.of(new Identifier(1L, 0L)));
        server.push(properties);

        DriverSelectChannelsActivity activity = DeviceStart.openScreen(DriverSelectChannelsActivity.class,
                host -> new ScreenFactory(host, 7), host -> new NavigationConsumer(host, 14));
        // The presenter is reached through the activity's connector so its channel sets can be
        // read directly.
        ChannelSelectionPresenter presenter = (ChannelSelectionPresenter) activity.connector.connection;

        DriverProfileExtra profile = new DriverProfileExtra();
        profile.tariffs = new ArrayList<>(List.of(tariff(1L, "City"), tariff(2L, "Airport")));
        server.push(profile);
        ShadowLooper.idleMainLooper();

        RecyclerView list = activity.findViewById(R.id.select_channels_list);
        // Robolectric runs no layout pass on its own. Without this measure and layout the list has
        // no child views, and getChildAt returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Both tariffs are economy, the car's type, so both are listed.
        assertEquals(2, list.getAdapter().getItemCount());
        // Tariffs of the driver's car type are listed by name.
        View airport = list.getChildAt(0);
        // Within one car type the rows are sorted by name, so Airport comes before City although
        // City was pushed first.
        assertEquals("Airport", ((TextView) airport.findViewById(R.id.select_channels_item_name)).getText().toString());
        airport.findViewById(R.id.select_channels_item_toggle).performClick();
        ShadowLooper.idleMainLooper();
        // Toggling Airport puts its id 2 into pendingChannels, while selectedChannels still holds
        // its one entry.
        assertTrue(presenter.pendingChannels.contains(new Identifier(2L, 0L)));
        assertEquals(1, presenter.selectedChannels.size());
    }

    @Test
    public void tariffsOfAnotherCarTypeAreListedByName() {
        TestServer server = new TestServer(DeviceStart.start());
        Driver driver = new Driver();
        driver.car = new Car();
        driver.car.vehicleType = VehicleType2.ECONOMY;
        UpdateDriverMessage update = new UpdateDriverMessage();
        update.driver = driver;
        server.push(update);
        // Empty properties: no tariff starts enabled here, and only the listing order is checked.
        server.push(new DriverProperties());

        DriverSelectChannelsActivity activity = DeviceStart.openScreen(DriverSelectChannelsActivity.class,
                host -> new ScreenFactory(host, 7), host -> new NavigationConsumer(host, 14));
        Tariff zeta = tariff(2L, "Zeta");
        zeta.vehicleType = VehicleType2.BUSINESS;
        Tariff alpha = tariff(3L, "Alpha");
        alpha.vehicleType = VehicleType2.BUSINESS;
        DriverProfileExtra profile = new DriverProfileExtra();
        // Pushed in the order Zeta, Alpha, City, so the expected City, Alpha, Zeta shows the list
        // reorders them.
        profile.tariffs = new ArrayList<>(List.of(zeta, alpha, tariff(1L, "City")));
        server.push(profile);
        ShadowLooper.idleMainLooper();

        RecyclerView list = activity.findViewById(R.id.select_channels_list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        List<String> names = new ArrayList<>();
        // Reads names from the laid-out children, which is the on-screen order. Only rows that fit
        // in the 800-pixel layout exist as children.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.select_channels_item_name)).getText().toString());
        }
        // The car's type first, then the other type's tariffs by name.
        assertEquals(List.of("City", "Alpha", "Zeta"), names);
    }
}
