package com.lanviren.taxi.driver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.api.DriverProfileExtra;
import app.api.Environment;
import app.comm.TestServer;
import app.driver.ui.DriverMainPresenter;
import app.model3.Ping;
import app.model3.Pong;
import app.navigation5.ScreenFactory;
import app.ride.processor.RideProcessor;
import app.shell.ComponentContainer;
import app.ui.model.TransitionType;

import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import pages.l;

/**
 * The clock error page, opened as the main screen opens it (ScreenFactory 21, pages.l 0) once the
 * server has sent the driver's profile: it tells the driver to set the time, and closes itself when
 * the device's clock is within three minutes of the server's (in the first test no ping is answered,
 * so no offset is known).
 */
@RunWith(RobolectricTestRunner.class)
public class SyncTimeScreenTest {

    /**
     * Before the server's profile, as the start command opens it: the page closes itself, and its
     * released view stops the clock check's retry timer (whose tick reads the profile).
     */
    @Test
    public void closesWhenTheClockAgreesWithTheServers() {
        DeviceStart.start();
        DriverSyncTimeActivity screen = DeviceStart.openScreen(DriverSyncTimeActivity.class,
                host -> new ScreenFactory(host, 21), host -> new l(host, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(screen.getString(R.string.texts_time_check_message),
                ((TextView) screen.findViewById(R.id.sync_time_message)).getText().toString());
        assertTrue(screen.isFinishing());
    }

    /**
     * The session pings the server when it starts on the connection; the server's answer puts its
     * clock ten minutes ahead of the device's, so the main screen opens the clock error page, which
     * stays until an answer finds the clocks agreeing: its "verify again" pings once more.
     */
    @Test
    public void aClockFarFromTheServersOpensThePageFromTheMainScreenUntilTheClocksAgree() throws Exception {
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        DriverProfileExtra profile = new DriverProfileExtra();
        profile.serviceSpace = Environment.PRODUCTION;
        profile.timeZoneOffset = 0L;
        server.push(profile);
        Ping ping = server.last(Ping.class);
        server.push(pong(ping.time, System.currentTimeMillis() + 600_000L));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(DeviceStart.STEP_PERMISSIONS);
        DriverMainPresenter presenter = new DriverMainPresenter(new ComponentContainer(processor));
        DeviceStart.openScreen(DriverMainActivity.class, host -> () -> presenter,
                host -> id -> processor.activityNavigator.navigate(DriverMainActivity.class, (Integer) id, TransitionType.RIGHT_TO_LEFT));
        Intent opened;
        do {
            opened = DeviceStart.nextScreen();
        } while (opened != null && (opened.getComponent() == null
                || !DriverSyncTimeActivity.class.getName().equals(opened.getComponent().getClassName())));
        assertTrue(opened != null);
        DriverSyncTimeActivity page = Robolectric.buildActivity(DriverSyncTimeActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(page.isFinishing());

        // "Verify again" pings the server once more and shows its progress until the answer.
        assertEquals(List.of("Settings", "Verify again"), List.of(((TextView) page.findViewById(R.id.sync_time_button_settings)).getText().toString(),
                ((TextView) page.findViewById(R.id.sync_time_button_verify_again)).getText().toString()));
        page.findViewById(R.id.sync_time_button_verify_again).performClick();
        ShadowLooper.idleMainLooper();
        Ping again = server.last(Ping.class);
        assertTrue(again != ping);
        assertFalse(page.findViewById(R.id.sync_time_button_verify_again).isEnabled());
        server.push(pong(again.time, System.currentTimeMillis()));
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }

    private static Pong pong(long pingTime, long time) {
        Pong pong = new Pong();
        pong.pingTime = pingTime;
        pong.time = time;
        return pong;
    }
}
