package app.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

import app.navigation5.NavigationConsumer;
import app.navigation5.SelectionFactory;
import app.permissions.PermissionType;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.view.DriverTurnOnLocationServicesActivity;
import com.movi.taxi.partner.R;

import java.util.EnumSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The location permission screen (LocationPermissionPage) shows the location policy as an
 * alert dialog until it is accepted; the dialog's button goes back to the screen, which stores the
 * acceptance.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationPolicyDialogTest {

    @Test
    public void policyAlertShowsAndItsConfirmationIsStored() {
        RideProcessor processor = DeviceStart.start();
        assertNotEquals("true", processor.configSource.get("locationPolicyAccepted"));
        DriverTurnOnLocationServicesActivity screen = DeviceStart.openScreen(DriverTurnOnLocationServicesActivity.class,
                host -> new SelectionFactory(host, EnumSet.of(PermissionType.LOCATION_PERMISSION), false),
                host -> new NavigationConsumer(host, 6));
        // The screen's own dialog: the launcher that DeviceStart.start() set up may show one of its
        // own later, so the latest dialog need not be this one.
        Dialog dialog = ShadowDialog.getShownDialogs().stream()
                .filter(shown -> activityOf(shown.getContext()) == screen).reduce((first, last) -> last).orElseThrow();
        assertTrue(dialog.isShowing());
        ViewGroup buttons = dialog.findViewById(R.id.dialog_buttons_container);
        assertEquals(1, buttons.getChildCount());
        buttons.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("true", processor.configSource.get("locationPolicyAccepted"));
        assertFalse(dialog.isShowing());
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
