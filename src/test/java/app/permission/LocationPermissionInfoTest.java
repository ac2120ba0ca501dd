package app.permission;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The launcher's permission step on a device that has not granted location yet. */
@RunWith(RobolectricTestRunner.class)
public class LocationPermissionInfoTest {
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Before the system asks, the launcher shows the location permission's info (its title and the footer note). */
    @Test
    public void launcherExplainsLocationBeforeAsking() throws Exception {
        DeviceStart.launch(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<String> texts = new ArrayList<>();
        collectTexts(dialog.getWindow().getDecorView(), texts);
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(texts.toString(), texts.contains(context.getString(R.string.texts_get_location_title)));
        assertTrue(texts.toString(), texts.contains(context.getString(R.string.texts_permission_info_footer)));
    }
}
