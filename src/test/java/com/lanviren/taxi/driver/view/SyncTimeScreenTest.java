package com.lanviren.taxi.driver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.api.DriverProfileExtra;
import app.inject.MessageRouter;
import app.navigation5.ScreenFactory;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pages.l;

/**
 * The clock error page, opened as the main screen opens it (ScreenFactory 21, pages.l 0) once the
 * server has sent the driver's profile: it tells the driver to set the time, and closes itself when
 * the device's clock is within three minutes of the server's (here no offset is known: none).
 */
@RunWith(RobolectricTestRunner.class)
public class SyncTimeScreenTest {

    @Test
    public void closesWhenTheClockAgreesWithTheServers() {
        RideProcessor processor = DeviceStart.start();
        DriverProfileExtra profile = new DriverProfileExtra();
        profile.timeZoneOffset = 0L;
        ((Function) new MessageRouter(processor.session).registry.get(405)).apply(profile);
        DriverSyncTimeActivity screen = DeviceStart.openScreen(DriverSyncTimeActivity.class,
                host -> new ScreenFactory(host, 21), host -> new l(host, 0));

        assertEquals(screen.getString(R.string.texts_time_check_message),
                ((TextView) screen.findViewById(R.id.sync_time_message)).getText().toString());
        assertTrue(screen.isFinishing());
    }
}
