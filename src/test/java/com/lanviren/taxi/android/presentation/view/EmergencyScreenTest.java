package com.lanviren.taxi.android.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.navigation5.ActivityLauncher;

import com.lanviren.taxi.driver.DeviceStart;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import pages.k;

/**
 * The SOS page, opened as the trip screens open it (pages.k 1, ActivityLauncher 23) over two emergency
 * numbers: left alone, its 5 s countdown runs out and the main number is dialled.
 */
@RunWith(RobolectricTestRunner.class)
public class EmergencyScreenTest {

    @Test
    public void countdownDialsTheMainNumber() {
        DeviceStart.start();
        EmergencyActivity screen = DeviceStart.openScreen(EmergencyActivity.class,
                host -> new k(host, "112", "911", 1), host -> new ActivityLauncher(host, 23));

        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);

        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:112", dial.getData().toString());
        assertTrue(screen.isFinishing());
    }

    /** The done button shows the page's title text (PaymentPresenter's titleView). */
    @Test
    public void theDoneButtonShowsItsText() {
        DeviceStart.start();
        EmergencyActivity screen = DeviceStart.openScreen(EmergencyActivity.class,
                host -> new k(host, "112", "911", 1), host -> new ActivityLauncher(host, 23));
        assertEquals(screen.getString(com.movi.taxi.partner.R.string.texts_title_text),
                ((android.widget.TextView) screen.findViewById(com.movi.taxi.partner.R.id.emergency_done)).getText().toString());
    }
}
