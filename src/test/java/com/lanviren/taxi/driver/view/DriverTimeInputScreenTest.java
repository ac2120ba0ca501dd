package com.lanviren.taxi.driver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenFactory;
import app.navigation5.ScreenHost;
import app.ride.processor.RideProcessor;
import app.shell.ComponentContainer;

import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.DriverLauncherActivity;
import com.movi.taxi.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, DriverLauncherActivity.class);
        Robolectric.buildActivity(DriverLauncherActivity.class, launch).setup();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the launcher's own next screen is not this test's
        }
        RideProcessor processor = ((DriverApp) app).rideProcessor();
        ScreenHost host = new ScreenHost(processor.locationHelper, new ComponentContainer(processor), processor.activityNavigator);
        host.launch(processor.overlayHost, new ScreenFactory(host, 11), new ActivityLauncher(host, 7)).j();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(DriverTimeInputActivity.class.getName(), opened.getComponent().getClassName());

        DriverTimeInputActivity screen = Robolectric.buildActivity(DriverTimeInputActivity.class, opened).setup().get();
        View setTime = screen.findViewById(R.id.time_input_button);
        assertFalse(setTime.isEnabled());

        editIn(screen.findViewById(R.id.time_input_edit)).setText("15");
        ShadowLooper.idleMainLooper();
        assertTrue(setTime.isEnabled());
    }
}
