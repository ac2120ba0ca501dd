package com.lanviren.taxi.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import deeplink.IntentRouter;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import navigation.NavigationRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start as a person sees it: DriverApp created as the Application, DriverLauncherActivity
 * launched from its launcher intent (or from a VIEW intent with the URI in the system property
 * start.uri). Prints the screen's texts, the notification channels and what IntentRouter routed,
 * and saves the screen as target/launcher.png. Given the system property start.screen (an activity
 * class), that screen is opened instead from its own intent, with the extras in start.extras
 * ({@code key=value,...}; whole numbers go in as ints, true/false as booleans), and saved as
 * target/<its simple name>.png. The device it runs on has Google Play services and the Play Store
 * installed ({@link PlayServicesDevice}). Run by {@link StartApp}; not a test of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // The device has Google Play services, as the launcher's check requires.
        PlayServicesDevice.install(app);

        List<NavigationRequest> routed = new ArrayList<>();
        Disposable subscription = IntentRouter.events.subscribe(routed::add);

        String screen = System.getProperty("start.screen", "");
        if (!screen.isEmpty()) {
            startScreen(app, screen, System.getProperty("start.extras", ""));
            return;
        }

        String uri = System.getProperty("start.uri", "");
        Intent intent = uri.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(app, DriverLauncherActivity.class);
        System.out.println("Intent: " + intent);
        ActivityController<DriverLauncherActivity> launch =
                Robolectric.buildActivity(DriverLauncherActivity.class, intent).create();
        if (launch.get().isFinishing()) {
            // As Android does, an activity that finishes in onCreate (the launcher restarting
            // itself as its own task for a link) gets no further steps; the restart takes over.
            Intent restart = shadowOf(app).getNextStartedActivity();
            System.out.println("Restarted as: " + restart);
            launch = Robolectric.buildActivity(DriverLauncherActivity.class, restart).create();
        }
        DriverLauncherActivity activity = launch.start().postCreate(null).resume().visible().get();

        System.out.println("Screen texts:");
        printTexts(activity.getWindow().getDecorView());
        System.out.println("Notification channels:");
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        for (NotificationChannel channel : manager.getNotificationChannels()) {
            System.out.println("  " + channel.getId() + " \"" + channel.getName() + "\" sound=" + channel.getSound());
        }
        System.out.println("IntentRouter routed: " + routed);
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) {
            System.out.println("Started next: " + next);
        }
        subscription.dispose();

        saveScreenshot(activity, "target/launcher.png");
    }

    /** Opens the named activity from an intent of its own class carrying the given extras. */
    private static void startScreen(Application app, String screen, String extras) throws Exception {
        Class<? extends Activity> type = Class.forName(screen).asSubclass(Activity.class);
        Intent intent = new Intent(app, type);
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq).trim();
            String value = pair.substring(eq + 1).trim();
            if (value.matches("-?\\d+")) {
                intent.putExtra(key, Integer.parseInt(value));
            } else if (value.equals("true") || value.equals("false")) {
                intent.putExtra(key, Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        System.out.println("Intent: " + intent + " extras=" + intent.getExtras());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("Screen texts:");
        printTexts(activity.getWindow().getDecorView());
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) {
            System.out.println("Started next: " + next);
        }
        saveScreenshot(activity, "target/" + type.getSimpleName() + ".png");
    }

    private static void saveScreenshot(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + path + " (" + root.getWidth() + "x" + root.getHeight() + ")");
    }

    private static void printTexts(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println("  \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
