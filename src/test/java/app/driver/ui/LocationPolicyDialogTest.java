package app.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import app.navigation5.NavigationConsumer;
import app.navigation5.ScreenHost;
import app.navigation5.SelectionFactory;
import app.permissions.PermissionType;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.DriverLauncherActivity;
import com.lanviren.taxi.driver.view.DriverTurnOnLocationServicesActivity;
import com.movi.taxi.partner.R;

import java.util.EnumSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The location permission screen (LocationPermissionPresenter2) shows the location policy as an
 * alert dialog until it is accepted; the dialog's button goes back to the screen, which stores the
 * acceptance.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationPolicyDialogTest {

    @Test
    public void policyAlertShowsAndItsConfirmationIsStored() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(DriverLauncherActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, DriverLauncherActivity.class)).setup();
        RideProcessor processor = app.rideProcessor();
        ScreenHost navigator = processor.injector.component.bridge.getCameraControl();
        navigator.launch(processor.overlayHost, new SelectionFactory(navigator,
                EnumSet.of(PermissionType.LOCATION_PERMISSION), false), new NavigationConsumer(navigator, 6)).j();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DriverTurnOnLocationServicesActivity.class.getName(), intent.getComponent().getClassName());
        assertNotEquals("true", processor.configSource.get("locationPolicyAccepted"));

        Robolectric.buildActivity(DriverTurnOnLocationServicesActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup buttons = dialog.findViewById(R.id.dialog_buttons_container);
        assertEquals(1, buttons.getChildCount());
        buttons.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("true", processor.configSource.get("locationPolicyAccepted"));
        assertFalse(dialog.isShowing());
    }
}
