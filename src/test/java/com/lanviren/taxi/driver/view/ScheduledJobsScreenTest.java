package com.lanviren.taxi.driver.view;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import app.api.DriverProperties;
import app.inject.MessageRouter;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenFactory;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The scheduled jobs page, opened as DriverMainPresenter opens it (ScreenFactory 17, ActivityLauncher 25):
 * its "offers when offline" switch (Binder2 over SwitchCheckedView) shows the driver's stored flag
 * (DriverProperties 408) through the page's own presenter.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduledJobsScreenTest {

    @Test
    public void offersWhenOfflineSwitchShowsTheDriversFlag() {
        RideProcessor processor = DeviceStart.start();
        DriverProperties properties = new DriverProperties();
        properties.futureOrdersWhenOffline = Boolean.TRUE;
        ((Function) new MessageRouter(processor.session).registry.get(408)).apply(properties);

        DriverScheduledJobsActivity screen = DeviceStart.openScreen(DriverScheduledJobsActivity.class,
                host -> new ScreenFactory(host, 17), host -> new ActivityLauncher(host, 25));

        assertTrue(((SwitchCompat) screen.findViewById(R.id.scheduled_jobs_offers_when_offline_toggle)).isChecked());
    }
}
