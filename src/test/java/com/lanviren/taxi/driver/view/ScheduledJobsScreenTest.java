package com.lanviren.taxi.driver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

import app.api.DriverProperties;
import app.inject.MessageRouter;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenFactory;
import app.navigation5.ScreenHost;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.DriverLauncherActivity;
import com.movi.taxi.partner.R;

import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The scheduled jobs page, opened as DriverMainPresenter opens it (ScreenFactory 17, ActivityLauncher 25):
 * its "offers when offline" switch (Binder2 over SwitchCheckedView) shows the driver's stored flag
 * (DriverProperties 408) through the page's own presenter.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduledJobsScreenTest {

    @Test
    public void offersWhenOfflineSwitchShowsTheDriversFlag() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(DriverLauncherActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, DriverLauncherActivity.class)).setup();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the launcher's own next screen is not this test's
        }
        RideProcessor processor = app.rideProcessor();
        DriverProperties properties = new DriverProperties();
        properties.futureOrdersWhenOffline = Boolean.TRUE;
        ((Function) new MessageRouter(processor.session).registry.get(408)).apply(properties);

        ScreenHost navigator = processor.injector.component.bridge.getCameraControl();
        navigator.launch(processor.overlayHost, new ScreenFactory(navigator, 17), new ActivityLauncher(navigator, 25)).j();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(DriverScheduledJobsActivity.class.getName(), opened.getComponent().getClassName());
        DriverScheduledJobsActivity screen = Robolectric.buildActivity(DriverScheduledJobsActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue(((SwitchCompat) screen.findViewById(R.id.scheduled_jobs_offers_when_offline_toggle)).isChecked());
    }
}
