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

import androidx.core.graphics.drawable.DrawableKt;

import app.api.PaymentMethod;
import app.model3.CurrencyCode;
import app.model3.Identifier;
import app.model3.Money;
import app.navigation5.ActivityLauncher;
import app.navigation5.ListFactory;
import app.navigation5.NavigationConsumer;
import app.navigation5.ScreenFactory;
import app.navigation5.ScreenHost;
import app.navigation5.SelectionFactory;
import app.notification.NotificationItem;
import app.permissions.PermissionType;
import app.providers.FlowSupplier;
import app.providers.ScreenRouter;
import app.providers.ScreenSupplier;
import app.providers.ToggleScreenSupplier;
import app.ride.processor.RideProcessor;
import app.state2.Label;
import app.steps.Step;

import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.movi.taxi.partner.R;

import deeplink.IntentRouter;

import dranonor.BaseMessage;

import identifiers.TextIdentifier;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import navigation.NavigationRequest;
import navigation.SectionFactory;

import pages.k;
import pages.l;

import pairs.PairedList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start as a person sees it: DriverApp created as the Application, DriverLauncherActivity
 * launched from its launcher intent (or from a VIEW intent with the URI in the system property
 * start.uri). Prints the screen's texts, the notification channels and what IntentRouter routed,
 * and saves the screen as target/launcher.png. Given the system property start.screen (an activity
 * class), that screen is opened instead after the launcher's start, the app's way where the app
 * opens it with a controller ({@link #startScreen}), else from its own intent; the extras in
 * start.extras ({@code key=value,...}; whole numbers go in as ints, true/false as booleans) are
 * added to its intent, and it is saved as target/<its simple name>.png. A screen the app does not
 * open (the main screen before the server's sign-in, a controller that reads what the server has
 * not sent) ends the start with the reason. Given start.server (a file), the app runs against the
 * server stand-in and the file's lines are played ({@link StartPlayer}). The device it runs on has Google Play services and the Play Store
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

        String server = System.getProperty("start.server", "");
        if (!server.isEmpty()) {
            StartPlayer.play(server);
            return;
        }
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

    /**
     * The screens opened the app's way: an activity's simple name, the factory that builds its
     * controller and the opener that starts it, as the first call site that opens it passes them
     * to the graph's navigator (ScreenHost.launch).
     */
    private static final Map<String, Object[]> OPENERS = new HashMap<>();

    private static void opener(String activity, Function<ScreenHost, Supplier> factory, Function<ScreenHost, Consumer> opener) {
        OPENERS.put(activity, new Object[] {factory, opener});
    }

    static {
        // MenuFragment's settings pages.
        opener("DriverSelectChannelsActivity", h -> new ScreenFactory(h, 7), h -> new NavigationConsumer(h, 14));
        opener("DriverScreenOverlayActivity", h -> new ScreenFactory(h, 6), h -> new NavigationConsumer(h, 13));
        opener("DriverBackgroundRestrictionsActivity", h -> new ScreenFactory(h, 8), h -> new NavigationConsumer(h, 16));
        opener("DriverSubscriptionDetailsActivity", h -> new ScreenFactory(h, 9), h -> new NavigationConsumer(h, 17));
        opener("ListPageActivity", h -> new ScreenFactory(h, 10), h -> new NavigationConsumer(h, 18));
        // SideMenuPresenter's items.
        opener("NotificationsActivity", h -> new ScreenSupplier(h, 0), h -> new ScreenRouter(h, 13));
        // An entry of the notification centre (NotificationPresenter; an example entry here).
        opener("NotificationDetailsActivity", h -> new ToggleScreenSupplier(h, new NotificationItem(new Identifier(0L, 9L), 100L,
                "Bonus week", "Double points", null, "https://partner.example/bonus", "Details", false), 1), h -> new ScreenRouter(h, 22));
        opener("DriverLadderActivity", h -> new ScreenFactory(h, 23), h -> new ActivityLauncher(h, 2));
        opener("DriverCreditInfoActivity", h -> new ScreenFactory(h, 20), h -> new ActivityLauncher(h, 29));
        opener("DriverRecentJobsActivity", h -> new ScreenFactory(h, 15), h -> new ActivityLauncher(h, 21));
        // DriverMainPresenter's pages.
        opener("DriverScheduledJobsActivity", h -> new ScreenFactory(h, 17), h -> new ActivityLauncher(h, 25));
        opener("DriverDriveMeHomeActivity", h -> new ScreenFactory(h, 19), h -> new ActivityLauncher(h, 27));
        opener("DriverSyncTimeActivity", h -> new ScreenFactory(h, 21), h -> new l(h, 0));
        opener("DriverWorkingRadiusActivity", h -> new ScreenFactory(h, 22), h -> new l(h, 1));
        opener("DriverPromoActivity", h -> new ScreenFactory(h, 25), h -> new l(h, 5));
        // The SOS page over the two emergency numbers the app has (two example numbers here).
        opener("EmergencyActivity", h -> new k(h, "112", "911", 1), h -> new ActivityLauncher(h, 23));
        // PaymentOrderPresenter's pages, the offer's set-time page, the checkout's about page.
        opener("DriverPayoutDocumentsActivity", h -> new ScreenFactory(h, 1), h -> new NavigationConsumer(h, 3));
        opener("DriverStripeInfoActivity", h -> new ScreenFactory(h, 2), h -> new NavigationConsumer(h, 4));
        opener("TransactionsActivity", h -> new ScreenFactory(h, 5), h -> new NavigationConsumer(h, 10));
        opener("DriverTimeInputActivity", h -> new ScreenFactory(h, 11), h -> new ActivityLauncher(h, 7));
        // A finished wallet top-up's status (WalletCallbacks: the method, amount and card id; example values here).
        opener("TopUpStatusActivity", h -> new app.checkout.ScreenFactory(h, PaymentMethod.BY_CARD,
                new Money(2500L, CurrencyCode.EUR), "card-1"), h -> new ScreenRouter(h, 5));
        opener("AboutFeatureActivity", h -> new ScreenFactory(h, 24), h -> new ActivityLauncher(h, 3));
        // AccountMenuScreen's sections (the driver's stored account info; no edit rights).
        opener("UserInfoActivity", h -> new BaseMessage(13, h, null), h -> new NavigationConsumer(h, 25));
        opener("DriverVehicleInfoActivity", h -> new SectionFactory(0, h, false), h -> new NavigationConsumer(h, 11));
        opener("DocumentsActivity", h -> new SectionFactory(1, h, false), h -> new NavigationConsumer(h, 23));
        opener("DriverWorkProfileActivity", h -> new SectionFactory(2, h, false), h -> new NavigationConsumer(h, 24));
        opener("ProfileDeletionActivity", h -> new ScreenSupplier(h, 2), h -> new ScreenRouter(h, 23));
        // The phone code picker (ScreenHost.submitUpdate: the account's phone code), with no code typed.
        opener("RegionPickerActivity", h -> new FlowSupplier(h, "", "", 1), h -> new ScreenRouter(h, 4));
        // The in-app browser over a link (the licence page's Stripe connect link: OnboardingHandler; an example link here).
        opener("WebBrowserActivity", h -> new BaseMessage(15, h, "https://partner.example/connect"), h -> new ActivityLauncher(h, 1));
        // The documents page's pages (ImageEditPresenter): a document image's preview (the app's
        // ic_personal_photo here) and an expiration date's picker (no date yet, a 30-day minimum validity).
        opener("ViewImageActivity", h -> new BaseMessage(4, h, new TextIdentifier(imageFile(R.drawable.ic_personal_photo))),
                h -> new ScreenRouter(h, 10));
        opener("ExpirationDateActivity", h -> new BaseMessage(6, h, new PairedList(null, 30)), h -> new ScreenRouter(h, 14));
        // The location permission gate (LocationPermissionPresenter's SelectionFactory).
        opener("DriverTurnOnLocationServicesActivity", h -> new SelectionFactory(h,
                EnumSet.of(PermissionType.LOCATION_PERMISSION), false), h -> new NavigationConsumer(h, 6));
        // The address picker (HintsPresenter: ListFactory 1, opened by NavigationConsumer 12; no
        // call site builds the pair), with no stored points.
        opener("SelectAddressActivity", h -> new ListFactory(h, new ArrayList(), 1), h -> new NavigationConsumer(h, 12));
        // An order's integration web page (the on-the-way screen's integration button: WebUrlPresenter, BaseMessage 2,
        // opened by ScreenRouter 3), over an example page.
        opener("CustomIntegrationActivity", h -> new BaseMessage(2, h, new Label("https://partner.example/integration")),
                h -> new ScreenRouter(h, 3));
    }

    /**
     * Opens the named activity after the launcher's start: the main screen through the root
     * controller's last startup step (HideOrLaunchStep 1, which builds DriverMainPresenter and opens
     * DriverMainActivity) once the steps before it are done (with no server they wait at the
     * sign-in: not opened), a screen of {@link #OPENERS} through the graph's navigator; any other
     * activity from an intent of its own class carrying the given extras.
     */
    private static void startScreen(Application app, String screen, String extras) throws Exception {
        Class<? extends Activity> type = Class.forName(screen).asSubclass(Activity.class);
        Object[] opener = OPENERS.get(type.getSimpleName());
        // Stream errors no subscriber handles go to the app's RxJava error handler, which logs them
        // and goes on: they are collected here too, to be printed.
        ((DriverApp) app).rideProcessor();
        List<Throwable> streamErrors = new ArrayList<>();
        io.reactivex.rxjava3.functions.Consumer<? super Throwable> appHandler = RxJavaPlugins.getErrorHandler();
        RxJavaPlugins.setErrorHandler(error -> {
            streamErrors.add(error);
            appHandler.accept(error);
        });
        Intent intent;
        if (type == DriverMainActivity.class) {
            // A driver who allowed the launcher's permissions: its steps go on to the sign-in.
            shadowOf(app).grantPermissions(DeviceStart.STEP_PERMISSIONS);
            RideProcessor processor = DeviceStart.start();
            List<Step> steps = (List<Step>) processor.overlayHost.stepList.steps;
            Step launch = steps.get(steps.size() - 1);
            List<Step> waiting = new ArrayList<>();
            for (Step step : steps.subList(0, steps.size() - 1)) {
                if (!step.completed) {
                    waiting.add(step);
                }
            }
            if (!waiting.isEmpty()) {
                throw notOpened(type, "the app opens it at its last startup step (" + launch + ", which builds"
                        + " DriverMainPresenter: it reads the driver's profile), once the driver is signed in and"
                        + " the server has sent the driver's record and profile (BankStep waits for it). No server"
                        + " answered: the steps wait at " + waiting.get(0) + ", still to come " + waiting.subList(1, waiting.size()));
            }
            launch.onEnter();
            launch.attempt();
            ShadowLooper.idleMainLooper();
            intent = shadowOf(app).getNextStartedActivity();
        } else if (opener != null) {
            RideProcessor processor = DeviceStart.start();
            try {
                intent = DeviceStart.launchScreen((Function<ScreenHost, Supplier>) opener[0], (Function<ScreenHost, Consumer>) opener[1]);
            } catch (AssertionError notBuilt) {
                throw notOpened(type, notBuilt.getMessage() + (processor.session.driverProfile == null
                        ? " (no server answered: the driver's record, profile and properties come from the server at sign-in)" : ""));
            }
        } else {
            intent = new Intent(app, type);
        }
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
        ShadowLooper.idleMainLooper();
        // What the screen's background work posts back within a second (an image Glide decodes) lands before it is read.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        System.out.println("Screen texts:");
        printTexts(activity.getWindow().getDecorView());
        if (activity.isFinishing()) {
            System.out.println("The screen closed itself.");
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) {
            System.out.println("Started next: " + next);
        }
        for (Throwable error : streamErrors) {
            Throwable cause = error.getCause() != null ? error.getCause() : error;
            System.out.println("Stream error (logged, the screen goes on): " + cause);
        }
        saveScreenshot(activity, "target/" + type.getSimpleName() + ".png");
    }

    /** The app's drawable as a PNG file in the cache dir, by its file Uri (Glide loads no vector drawable by its link). */
    private static String imageFile(int drawable) {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "licence.png");
        try (OutputStream out = new FileOutputStream(file)) {
            DrawableKt.toBitmap(app.getDrawable(drawable), 240, 240, null).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Uri.fromFile(file).toString();
    }

    /** A screen the app does not open now, with the reason: the start's failure (StartApp prints its message). */
    private static AssertionError notOpened(Class<?> type, String reason) {
        return new AssertionError(type.getSimpleName() + " not opened: " + reason);
    }

    static void saveScreenshot(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + path + " (" + root.getWidth() + "x" + root.getHeight() + ")");
    }

    static void printTexts(View view) {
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
