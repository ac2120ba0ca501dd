/*
 * Launches the driver app through DeviceStart on a device without the location permission, and
 * tests the dialog shown before the system permission prompt. The first test checks that the
 * dialog shows the title, message and footer strings. The second clicks the dialog's button and
 * checks that the dialog closed and that fine and then coarse location were requested. Both tests
 * collect the dialog's texts with views, which walks the window's view tree.
 */
package app.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.DriverLauncherActivity;
import com.movi.taxi.partner.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The launcher's permission step on a device that has not granted location yet. */
@RunWith(RobolectricTestRunner.class)
public class LocationPermissionInfoTest {
    /**
     * Pre-order depth-first walk: a view is added before its children, so the list follows the
     * layout tree's order. A Button is a TextView, so buttons are collected too.
     */
    private static void collectTexts(View view, List<TextView> texts) {
        if (view instanceof TextView) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static List<TextView> views(Dialog dialog) {
        List<TextView> views = new ArrayList<>();
        // Starting from the decor view covers the dialog's whole window, not just its content
        // layout.
        collectTexts(dialog.getWindow().getDecorView(), views);
        return views;
    }

    /** Before the system asks, the launcher shows the location permission's info: title, message and note. */
    @Test
    public void launcherExplainsLocationBeforeAsking() throws Exception {
        DeviceStart.launch(null);
        // The latest dialog Robolectric recorded is taken to be the permission info.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<String> texts = new ArrayList<>();
        for (TextView view : views(dialog)) {
            texts.add(view.getText().toString());
        }
        Context context = RuntimeEnvironment.getApplication();
        // Passing the collected texts as the failure message shows what the dialog did contain
        // when a string is missing.
        assertTrue(texts.toString(), texts.contains(context.getString(R.string.texts_get_location_title)));
        assertTrue(texts.toString(), texts.contains(context.getString(R.string.texts_get_location_message)));
        assertTrue(texts.toString(), texts.contains(context.getString(R.string.texts_permission_info_footer)));
    }

    /** The info's one button closes it and has Android ask the driver for the location permission. */
    @Test
    public void continueAsksAndroidForLocation() throws Exception {
        DriverLauncherActivity launcher = DeviceStart.launch(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (TextView view : views(dialog)) {
            // Every Button in the dialog is clicked; the test expects the info to have only one.
            if (view instanceof Button) {
                view.performClick();
            }
        }
        // Polls at most 10 times, sleeping 100 ms and running the main looper's queued work each
        // time, so it waits about a second. It stops as soon as a permission request has been
        // recorded. If none arrives, the later read of requestedPermissions throws
        // NullPointerException.
        for (int i = 0; i < 10 && shadowOf(launcher).getLastRequestedPermission() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(dialog.isShowing());
        // assertArrayEquals is order-sensitive: fine location must come before coarse.
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                shadowOf(launcher).getLastRequestedPermission().requestedPermissions);
    }
}
