package com.lanviren.taxi.driver;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import okhttp3.mockwebserver.MockWebServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app started from its launcher on a device with Play services ({@link PlayServicesDevice}) and
 * the permissions the launcher's steps ask for, its socket going to a local test server.
 */
public final class DeviceStart {
    private DeviceStart() {
    }

    /** Launches the launcher and waits (up to 5 s) for the next activity it starts; null if none. */
    public static Intent launchUntilNextScreen(MockWebServer server) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PlayServicesDevice.install(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        System.setProperty("server.url", server.url("/").toString().replace("http", "ws"));
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(app, DriverLauncherActivity.class);
            Robolectric.buildActivity(DriverLauncherActivity.class, launcher).setup();
            Intent next = null;
            for (int i = 0; i < 50 && next == null; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
                next = shadowOf(app).getNextStartedActivity();
            }
            return next;
        } finally {
            System.clearProperty("server.url");
        }
    }
}
