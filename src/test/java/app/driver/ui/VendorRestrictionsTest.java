package app.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.Car;
import app.api.Driver;
import app.api.DriverProfileExtra;
import app.api.DriverProperties;
import app.api.DriverStatus;
import app.api.Environment;
import app.api.UpdateDriverMessage;
import app.api.UpdateMyStatusMessage;
import app.comm.TestServer;
import app.ride.processor.RideProcessor;
import app.shell.ComponentContainer;
import app.ui.model.TransitionType;

import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.view.DriverBackgroundRestrictionsActivity;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverSelectChannelsActivity;
import com.movi.taxi.partner.R;

import foreground.ForegroundActivityTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;

/**
 * Going online on a device with the vendor's power manager (a Huawei with its system manager's
 * power and app-launch screens): the restrictions can't be resolved simply, so the main screen's
 * switch opens the restrictions page (ResultMapper 0: ScreenFactory 14, RestrictionsPresenter in
 * request mode) and the go-online goes on when the page closes (BackgroundRestrictionCheck 1).
 * The vendor provider is picked once per class loader (ProviderRegistry's static init): instrumenting
 * its package gives this class a sandbox of its own, where the device is a Huawei from the start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.provider2")
public class VendorRestrictionsTest {

    private static final String VENDOR = "com.huawei.systemmanager";
    private static final String[] VENDOR_SCREENS = {
            VENDOR + ".power.ui.HwPowerManagerActivity", VENDOR + ".startupmgr.ui.StartupNormalAppListActivity"};

    private TestServer server;
    private DriverMainPresenter presenter;
    private DriverMainActivity screen;

    @Test
    public void theVendorsScreensOpenedFromThePageLetTheDriverGoOnline() {
        DriverBackgroundRestrictionsActivity page = switchOnOnAHuawei();
        RecyclerView list = page.findViewById(R.id.restrictions_list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(page.getString(R.string.BackgroundRestrictions_Item_SystemBatteryOptimization),
                ((TextView) list.getChildAt(0).findViewById(R.id.restriction_name)).getText().toString());

        // Each vendor row opens its vendor screen.
        for (int row = 1; row <= 2; row++) {
            list.getChildAt(row).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(VENDOR_SCREENS[row - 1], startedScreen(VENDOR_SCREENS[row - 1]).getComponent().getClassName());
        }
        assertFalse(statusSent());
        page.findViewById(R.id.button_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DriverSelectChannelsActivity channels = Robolectric.buildActivity(DriverSelectChannelsActivity.class,
                startedScreen(DriverSelectChannelsActivity.class.getName())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        channels.findViewById(R.id.select_channels_save_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DriverStatus.ONLINE, server.last(UpdateMyStatusMessage.class).status);
    }

    /** The page closed with the vendor's restrictions left: the go-online ends, nothing sent, the switch usable again. */
    @Test
    public void closingThePageWithARestrictionLeftEndsTheGoOnline() {
        DriverBackgroundRestrictionsActivity page = switchOnOnAHuawei();
        page.findViewById(R.id.button_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(presenter.rushHourController.online);
        assertFalse(statusSent());
        assertTrue(screen.getStatusSwitch().isEnabled());
    }

    /**
     * A Huawei with the vendor's screens, the app exempt from the system's battery optimization; the
     * main screen with the location granted and a driver, switched on: the restrictions page it opens.
     */
    private DriverBackgroundRestrictionsActivity switchOnOnAHuawei() {
        ShadowBuild.setManufacturer("HUAWEI");
        Application app = RuntimeEnvironment.getApplication();
        for (String screen : VENDOR_SCREENS) {
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName(VENDOR, screen));
        }
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        app.registerActivityLifecycleCallbacks(ForegroundActivityTracker.INSTANCE);
        RideProcessor processor = DeviceStart.start();
        server = new TestServer(processor);
        server.push(new DriverProperties());
        DriverProfileExtra profile = new DriverProfileExtra();
        profile.serviceSpace = Environment.PRODUCTION;
        server.push(profile);
        presenter = new DriverMainPresenter(new ComponentContainer(processor));
        screen = DeviceStart.openScreen(DriverMainActivity.class, host -> () -> presenter,
                host -> id -> processor.activityNavigator.navigate(DriverMainActivity.class, (Integer) id, TransitionType.RIGHT_TO_LEFT));
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        UpdateDriverMessage driver = new UpdateDriverMessage();
        driver.driver = new Driver();
        driver.driver.car = new Car();
        server.push(driver);
        shadowOf(Looper.getMainLooper()).idle();
        screen.getStatusSwitch().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DriverBackgroundRestrictionsActivity page = Robolectric.buildActivity(DriverBackgroundRestrictionsActivity.class,
                startedScreen(DriverBackgroundRestrictionsActivity.class.getName())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private boolean statusSent() {
        synchronized (server.sent) {
            return server.sent.stream().anyMatch(sent -> sent.messages.get(0) instanceof UpdateMyStatusMessage);
        }
    }

    /** The next started activity of the given class, skipping others; null when none was started. */
    private static Intent startedScreen(String type) {
        Intent opened;
        do {
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (opened != null && (opened.getComponent() == null || !type.equals(opened.getComponent().getClassName())));
        return opened;
    }
}
