/*
 * Launches the driver launcher activity, finds the no-internet text by walking the window's view
 * tree, then brings the network back and checks the text is gone. shows() searches depth-first and
 * counts a TextView only when it is shown and its text matches exactly.
 */
package app.device;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.DriverLauncherActivity;
import com.movi.taxi.partner.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The screens' no-internet bar follows the app's connectivity monitor. */
@RunWith(RobolectricTestRunner.class)
public class NoInternetBarTest {
    @Test
    public void launcherBarGoesWhenTheNetworkComesBack() throws Exception {
        DriverLauncherActivity launcher = DeviceStart.launch(null);
        String text = launcher.getString(R.string.no_internet_connection);
        // The bar is expected to be visible straight after launch.
        assertTrue(shows(launcher.getWindow().getDecorView(), text));

        DeviceStart.networkComesBack();
        // Idling the main looper for a second lets the monitor's report reach the screen before
        // the check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(shows(launcher.getWindow().getDecorView(), text));
    }

    private static boolean shows(View view, String text) {
        // isShown also needs every ancestor visible, so a hidden bar still holding the text does
        // not count.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // Recurses into each child in order; the first match ends the search.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
