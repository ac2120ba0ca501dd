package com.lanviren.taxi.driver;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.navigation5.ScreenHost;
import app.ride.processor.RideProcessor;

import foreground.ForegroundActivityTracker;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import okhttp3.mockwebserver.MockWebServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The app started from its launcher on a device with Play services ({@link PlayServicesDevice}),
 * its socket going to a local test server.
 */
public final class DeviceStart {
    /** The permissions the launcher's steps ask for (location, notifications). */
    public static final String[] STEP_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS};

    private DeviceStart() {
    }

    /**
     * Launches the launcher with the given permissions granted and lets it run for about a second;
     * with no server, the socket goes to the default address.
     */
    public static DriverLauncherActivity launch(MockWebServer server, String... granted) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PlayServicesDevice.install(app);
        shadowOf(app).grantPermissions(granted);
        // Robolectric makes a new Application for each test of one process, while the app's
        // foreground tracker registers itself once per process: it is told of this one's screens too.
        app.registerActivityLifecycleCallbacks(ForegroundActivityTracker.INSTANCE);
        if (server != null) {
            System.setProperty("server.url", server.url("/").toString().replace("http", "ws"));
        }
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(app, DriverLauncherActivity.class);
            DriverLauncherActivity activity = Robolectric.buildActivity(DriverLauncherActivity.class, launcher).setup().get();
            idle(10);
            return activity;
        } finally {
            System.clearProperty("server.url");
        }
    }

    /** Launches with the steps' permissions granted and waits (up to 5 s) for the next activity started; null if none. */
    public static Intent launchUntilNextScreen(MockWebServer server) throws Exception {
        launch(server, STEP_PERMISSIONS);
        return nextScreen();
    }

    /** Waits (up to 4 s) for the next activity started; null if none. */
    public static Intent nextScreen() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        for (int i = 0; i < 40 && next == null; i++) {
            idle(1);
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    /**
     * The device's network gets internet (over the given transports, NetworkCapabilities.TRANSPORT_*):
     * the system tells the app's registered network callbacks.
     */
    public static void networkComesBack(int... transports) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager.getActiveNetwork();
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        for (int transport : transports) {
            shadowOf(online).addTransportType(transport);
        }
        shadowOf(manager).setNetworkCapabilities(network, online);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network, online);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * The app started from its launcher (no server, no permission granted), as a screen is opened
     * after it; the activities the launcher itself started are dropped. Returns the app's processor.
     */
    public static RideProcessor start() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(DriverLauncherActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, DriverLauncherActivity.class)).setup();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the launcher's own next screen is not the one opened
        }
        return app.rideProcessor();
    }

    /**
     * Launches a screen the app's way, once the app is started ({@link #start}): the graph's navigator
     * (ScreenHost) builds the screen's controller with factory over the root controller, and opener
     * starts the activity that hosts it. Returns the started intent, which carries the controller's id;
     * when the controller failed to build and nothing was started, throws with that failure.
     */
    public static Intent launchScreen(Function<ScreenHost, Supplier> factory, Function<ScreenHost, Consumer> opener) {
        Application app = RuntimeEnvironment.getApplication();
        RideProcessor processor = ((DriverApp) app).rideProcessor();
        ScreenHost navigator = processor.injector.component.bridge.getCameraControl();
        Throwable[] failed = new Throwable[1];
        navigator.launch(processor.overlayHost, factory.apply(navigator), opener.apply(navigator))
                .subscribe(() -> { }, error -> failed[0] = error);
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        if (started == null && failed[0] != null) {
            throw new AssertionError("The screen's controller was not built: " + failed[0], failed[0]);
        }
        return started;
    }

    /** Launches a screen as {@link #launchScreen} does and sets up its activity, which must be of type. */
    public static <T extends Activity> T openScreen(Class<T> type, Function<ScreenHost, Supplier> factory,
            Function<ScreenHost, Consumer> opener) {
        Intent opened = launchScreen(factory, opener);
        if (opened == null || !type.getName().equals(opened.getComponent().getClassName())) {
            throw new AssertionError("Expected " + type.getName() + " to open, but got " + opened);
        }
        T screen = Robolectric.buildActivity(type, opened).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }
}
