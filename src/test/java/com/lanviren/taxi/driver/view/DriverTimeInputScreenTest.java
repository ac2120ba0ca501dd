package com.lanviren.taxi.driver.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenFactory;

import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The time input screen, opened as the incoming offer opens it (IncomingOfferFragment: ScreenHost.launch with
 * ScreenFactory 11, its SetTimeScreen, and ActivityLauncher 7): its set-time button is enabled only once
 * minutes are typed (TIME_CHANGED -> ENABLE_SET_TIME through the screen's own presenter).
 */
@RunWith(RobolectricTestRunner.class)
public class DriverTimeInputScreenTest {

    private static EditText editIn(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void typedMinutesEnableSetTime() {
        DeviceStart.start();
        DriverTimeInputActivity screen = DeviceStart.openScreen(DriverTimeInputActivity.class,
                host -> new ScreenFactory(host, 11), host -> new ActivityLauncher(host, 7));
        View setTime = screen.findViewById(R.id.time_input_button);
        assertFalse(setTime.isEnabled());

        editIn(screen.findViewById(R.id.time_input_edit)).setText("15");
        ShadowLooper.idleMainLooper();
        assertTrue(setTime.isEnabled());
    }
}
