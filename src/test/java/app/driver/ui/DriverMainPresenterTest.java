package app.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Arrays;

import app.api.Acceptance;
import app.api.Car;
import app.api.Driver;
import app.api.CreditShortage;
import app.api.StatusChangeResponse;
import app.api.AuthSucceededResponse;
import app.api.InitializeRequest;
import app.api.InitializeResponse;
import app.api.LoginRequest;
import app.api.Order2;
import app.api.OrderLog;
import app.api.OrderMessage;
import app.api.OrderStage;
import app.api.PrepareStatusChangeRequest;
import app.api.PrepareStatusChangeResponse;
import app.api.DriverProfileExtra;
import app.api.DriverProperties;
import app.api.DriverStatus;
import app.api.Environment;
import app.api.OrderDetails;
import app.api.Tariff;
import app.api.HeatmapRequest;
import app.api.HeatmapResponse;
import app.api.UpdateDriverMessage;
import app.api.UpdateMyStatusMessage;
import app.api.UpdateOfferDriverMessage;
import app.comm.TestServer;
import app.model3.Identifier;
import app.model3.Location;
import app.ride.processor.RideProcessor;
import app.shell.ComponentContainer;
import app.ui.model.TransitionType;

import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.view.DriverInstantOfferActivity;
import com.lanviren.taxi.driver.view.DriverLadderScreenTest;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverSelectChannelsActivity;
import com.lanviren.taxi.driver.view.DriverTurnOnLocationServicesActivity;
import com.movi.taxi.partner.R;

import foreground.ForegroundActivityTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The driver main screen as the home flow opens it (HideOrLaunchStep 1 builds DriverMainPresenter over
 * the graph; ActionConsumer 13 navigates to DriverMainActivity): the driver's status the server sends
 * reaches the screen's status switch; an offer the server sends opens the offer screen
 * (DriverEventDispatcher 1, after the main screen's new-offer filter: ScreenRequest 1 / ActivityLauncher 24).
 */
@RunWith(RobolectricTestRunner.class)
public class DriverMainPresenterTest {

    private TestServer server;
    private RideProcessor processor;
    private DriverMainPresenter presenter;

    /** The main screen opened as the home flow opens it, over a signed-in driver's profile. */
    private DriverMainActivity openMainScreen() {
        // The device lets the app run in the background (Robolectric's default: battery-optimized),
        // and the app's foreground tracker follows this test's screens.
        ignoreBatteryOptimizations(true);
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ForegroundActivityTracker.INSTANCE);
        processor = DeviceStart.start();
        server = new TestServer(processor);
        server.push(new DriverProperties());
        DriverProfileExtra profile = new DriverProfileExtra();
        profile.serviceSpace = Environment.PRODUCTION;
        server.push(profile);

        presenter = new DriverMainPresenter(new ComponentContainer(processor));
        return DeviceStart.openScreen(DriverMainActivity.class, host -> () -> presenter,
                host -> id -> processor.activityNavigator.navigate(DriverMainActivity.class, (Integer) id, TransitionType.RIGHT_TO_LEFT));
    }

    @Test
    public void serverStatusTurnsTheStatusSwitchOn() {
        DriverMainActivity screen = openMainScreen();
        assertFalse(screen.getStatusSwitch().isChecked());

        UpdateMyStatusMessage status = new UpdateMyStatusMessage();
        status.status = DriverStatus.ONLINE;
        server.push(status);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getStatusSwitch().isChecked());
    }

    /**
     * The status switch turned off sends the driver's OFFLINE status (WebSocketClient.k); the
     * server's refusal for want of credit (GoOnlineHandler) puts the driver's online flag back and
     * shows the restriction message (DriverEventDispatcher 0's SHOW_NOT_ENOUGH_CREDIT).
     */
    @Test
    public void theStatusSwitchSendsTheDriversStatusChange() {
        DriverMainActivity screen = switchOffOnline();
        server.answer(PrepareStatusChangeRequest.class, new PrepareStatusChangeResponse());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DriverStatus.OFFLINE, server.last(UpdateMyStatusMessage.class).status);
        StatusChangeResponse refused = new StatusChangeResponse();
        refused.success = false;
        refused.reason = CreditShortage.NOT_ENOUGH_CREDIT;
        server.answer(UpdateMyStatusMessage.class, refused);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(presenter.getRushHourController().online);
        // The dialog host dismisses the shown dialog (the update notice) first, after its animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        java.util.ArrayList<View> message = new java.util.ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(message,
                screen.getString(R.string.texts_restriction_message), View.FIND_VIEWS_WITH_TEXT);
        assertFalse(message.isEmpty());
    }

    /**
     * Going offline asks first for the change's message (PrepareStatusChangeRequest, WebSocketClient.k);
     * the server's message shows in the confirm / decline dialog (ResultMapper 1, ScreenPresenter 32)
     * and the change waits for the answer: the confirm sends OFFLINE.
     */
    @Test
    public void theServersStatusChangeMessageWaitsForTheConfirm() {
        DriverMainActivity screen = switchOffWithAMessage();
        assertTrue(server.sent.stream().noneMatch(sent -> sent.messages.get(0) instanceof UpdateMyStatusMessage));
        dialogButton(screen, R.string.texts_sos_cancel_label).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(DriverStatus.OFFLINE, server.last(UpdateMyStatusMessage.class).status);
    }

    /** The decline (stay) ends the request: the driver stays online and no change is sent. */
    @Test
    public void decliningTheServersStatusChangeMessageStaysOnline() {
        DriverMainActivity screen = switchOffWithAMessage();
        dialogButton(screen, R.string.texts_sos_call_label).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(presenter.rushHourController.online);
        assertNull(presenter.goOnlineRequest);
        assertTrue(server.sent.stream().noneMatch(sent -> sent.messages.get(0) instanceof UpdateMyStatusMessage));
    }

    /** An online driver's switch turned off; the server answers the change's question with a message. */
    private DriverMainActivity switchOffWithAMessage() {
        DriverMainActivity screen = switchOffOnline();
        PrepareStatusChangeResponse rushHour = new PrepareStatusChangeResponse();
        rushHour.statusChangeMessage = "Rush hour: stay online?";
        server.answer(PrepareStatusChangeRequest.class, rushHour);
        // The dialog host dismisses the shown dialog (the update notice) first, after its animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return screen;
    }

    /** The main screen of a driver the server has online, its status switch turned off. */
    private DriverMainActivity switchOffOnline() {
        DriverMainActivity screen = openMainScreen();
        UpdateMyStatusMessage status = new UpdateMyStatusMessage();
        status.status = DriverStatus.ONLINE;
        server.push(status);
        shadowOf(Looper.getMainLooper()).idle();
        screen.getStatusSwitch().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The latest dialog's button of this label, once the dialog shows the server's message. */
    private static View dialogButton(DriverMainActivity screen, int label) {
        View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        decor.findViewsWithText(found, "Rush hour: stay online?", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(found.isEmpty());
        decor.findViewsWithText(found, screen.getString(label), View.FIND_VIEWS_WITH_TEXT);
        return found.get(found.size() - 1);
    }

    @Test
    public void theMainScreenAsksForTheLocationItselfAndItsAnswerSetsUpTheScreen() {
        DriverMainActivity screen = openMainScreen();
        // The permission gate (LocationPermissionPresenter) asks from the screen that attaches, and waits.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        assertEquals(screen, presenter.pendingView);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        shadowOf(Looper.getMainLooper()).idle();
        // The answer hands the view on (onLocationResult): the side menu works for this screen.
        assertNull(presenter.pendingView);
        assertEquals(presenter, presenter.getSideMenuPresenter().selectedDriver);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // (the rows' indicator clip draws with a path the legacy mode lacks)
    public void theSideMenuListsTheDriversItems() {
        DriverMainActivity screen = openMainScreen();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        DriverLadderScreenTest.sendLadder(server);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView top = screen.findViewById(R.id.side_menu_top_items);
        RecyclerView bottom = screen.findViewById(R.id.side_menu_bottom_items);
        // The driver's rows on top; the bottom list holds only the update row (no update here).
        assertTrue(top.getAdapter().getItemCount() > 0);
        assertEquals(0, bottom.getAdapter().getItemCount());

        // The menu button slides the drawer open. Robolectric draws no frames, and DrawerLayout moves
        // its drawer only from computeScroll while drawn: the slide's time passes, then one frame.
        DrawerLayout drawer = screen.findViewById(R.id.side_menu_drawer_layout);
        screen.findViewById(R.id.main_open_side_menu).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View frame = screen.getWindow().getDecorView();
        frame.draw(new Canvas(Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(screen.findViewById(R.id.side_menu_drawer)));
        // The opening is reported as TOGGLE_MENU: with the driver on the ladder, its new-item hint is counted.
        assertEquals("1", presenter.getSideMenuPresenter().ladderRules.store.preferences.store.storage.getString("ONBOARDING_DRIVER_LADDER_SIDE_MENU_NEW_HINT"));
    }

    @Test
    public void anEmergencyPhoneFromTheServerShowsTheSosButton() {
        DriverMainActivity screen = openMainScreen();
        View sos = screen.findViewById(R.id.sos_button);
        assertFalse(sos.getVisibility() == View.VISIBLE);

        // The properties' change reaches the main screen's config follow-up (DriverEventDispatcher 18).
        DriverProperties properties = new DriverProperties();
        properties.emergencyPhone = "+15550100";
        server.push(properties);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, sos.getVisibility());
    }

    @Test
    public void aNewOfferOpensTheOfferScreen() {
        openMainScreen();
        UpdateOfferDriverMessage offer = newOffer();
        server.push(offer);
        shadowOf(Looper.getMainLooper()).idle();
        // DriverEventDispatcher 1 takes the offer into the screen's jobs, then the navigator opens its screen.
        assertEquals(offer.offerId, presenter.activeJobs.iterator().next().getOfferId());
        // (The launcher, which the offer brings to the front, is started before it.)
        String offerScreen = DriverInstantOfferActivity.class.getName();
        Intent opened;
        do {
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (opened != null && (opened.getComponent() == null || !offerScreen.equals(opened.getComponent().getClassName())));
        assertTrue(opened != null);
    }

    @Test
    public void aRunningOrderShowsBackToTrip() {
        DriverMainActivity screen = openMainScreen();
        // The driver signs in: the login answer makes the session live, and the main screen's orders loaded.
        server.answer(InitializeRequest.class, new InitializeResponse());
        processor.onAdded(new Location());
        processor.configSource.putString("authPermitId", new Identifier(0L, 7L).toString());
        shadowOf(Looper.getMainLooper()).idle();
        AuthSucceededResponse success = new AuthSucceededResponse();
        success.sessionId = new Identifier(0L, 8L);
        success.profileId = new Identifier(0L, 9L);
        server.answer(LoginRequest.class, success);
        shadowOf(Looper.getMainLooper()).idle();
        View backToTrip = screen.findViewById(R.id.main_back_to_trip_button);
        assertEquals(View.GONE, backToTrip.getVisibility());

        Order2 running = new Order2();
        running.order = new OrderMessage();
        running.order.orderId = new Identifier(7L, 9L);
        running.order.orderStatus = OrderStage.TRANSFERRING;
        running.order.orderLog = new OrderLog();
        running.order.orderDetails = new OrderDetails();
        running.order.tariff = new Tariff();
        server.push(running);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, backToTrip.getVisibility());
    }

    @Test
    public void theStatusSwitchWithTheLocationTakesTheDriverOnline() {
        DriverMainActivity screen = locatedDriver(true);
        screen.getStatusSwitch().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The location check passes (ServiceCheckSupplier 0); the status step asks for the channels.
        DriverSelectChannelsActivity channels = Robolectric.buildActivity(DriverSelectChannelsActivity.class,
                startedScreen(DriverSelectChannelsActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        channels.findViewById(R.id.select_channels_save_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(presenter.rushHourController.online);
    }

    /** The app leaving the front stops the main screen; back in front, the screen is still bound and the switch works. */
    @Test
    public void theMainScreenStoppedAndStartedAgainIsBoundAgain() {
        DriverMainActivity screen = openMainScreen();
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnStop(screen);
        instrumentation.callActivityOnRestart(screen);
        instrumentation.callActivityOnStart(screen);
        shadowOf(Looper.getMainLooper()).idle();
        screen.getStatusSwitch().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(startedScreen(DriverTurnOnLocationServicesActivity.class) != null);
    }

    @Test
    public void theStatusSwitchWithoutTheLocationOpensThePermissionPage() {
        DriverMainActivity screen = openMainScreen();
        screen.getStatusSwitch().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(startedScreen(DriverTurnOnLocationServicesActivity.class) != null);
        assertTrue(((controller.BaseController) presenter).navigator.getChild(presenter) instanceof LocationPermissionPage);
        assertFalse(presenter.rushHourController.online);

        // Granted while the page shows, switched off and on again: the check closes the page and goes on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        screen.getStatusSwitch().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        server.answer(PrepareStatusChangeRequest.class, new PrepareStatusChangeResponse());
        StatusChangeResponse offline = new StatusChangeResponse();
        offline.success = true;
        server.answer(UpdateMyStatusMessage.class, offline);
        screen.getStatusSwitch().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((controller.BaseController) presenter).navigator.getChild(presenter) instanceof ChannelSelectionPresenter);
    }

    /**
     * With the battery optimization on, the switch shows the resolve dialog (ResultMapper 0) and sends
     * no status; its settings button asks the system for the exemption (DispatchingSupplier 5, on the
     * screen in front), and once the device ignores optimizations the flow goes on to the status step
     * and the status change.
     */
    @Test
    public void anUnmetBatteryRestrictionIsResolvedBeforeGoingOnline() {
        DriverMainActivity screen = switchOnRestricted();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(views(dialog, R.string.texts_background_title).isEmpty());
        assertFalse(statusSent());

        views(dialog, R.string.texts_settings_button_label).get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult request = exemptionRequest(screen);
        assertTrue(request != null);
        assertFalse(statusSent());
        ignoreBatteryOptimizations(true);
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        DriverSelectChannelsActivity channels = Robolectric.buildActivity(DriverSelectChannelsActivity.class,
                startedScreen(DriverSelectChannelsActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        channels.findViewById(R.id.select_channels_save_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(presenter.rushHourController.online);
        assertEquals(DriverStatus.ONLINE, server.last(UpdateMyStatusMessage.class).status);
    }

    /** Still restricted after the request: the flow ends with the resolve failure, the switch usable again. */
    @Test
    public void aStillRestrictedAnswerEndsTheGoOnline() {
        DriverMainActivity screen = switchOnRestricted();
        views(ShadowDialog.getLatestDialog(), R.string.texts_settings_button_label).get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult request = exemptionRequest(screen);
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(presenter.rushHourController.online);
        assertFalse(statusSent());
        assertTrue(screen.getStatusSwitch().isEnabled());
    }

    /** "Later" only closes the dialog: no exemption is asked and no status sent. */
    @Test
    public void laterAsksForNoExemption() {
        DriverMainActivity screen = switchOnRestricted();
        views(ShadowDialog.getLatestDialog(), R.string.texts_later_label).get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(exemptionRequest(screen));
        assertFalse(statusSent());
    }

    /**
     * The heatmap switched on asks the server for it, and asks again once the answer expires
     * (subscribeOnlineTime: ScheduleRetry 2's repeat after the expiry, q50.e0_2 kind 4).
     */
    @Test
    public void theHeatmapIsAskedAgainWhenItExpires() throws InterruptedException {
        DriverMainActivity screen = openMainScreen();
        screen.findViewById(R.id.main_show_heatmap_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HeatmapResponse heatmap = new HeatmapResponse();
        heatmap.polygonStats = new java.util.ArrayList();
        heatmap.beginTime = System.currentTimeMillis();
        heatmap.expireTime = heatmap.beginTime + 1_000L;
        server.answer(HeatmapRequest.class, heatmap);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heatmapRequests());
        // The main scheduler's timers run on the clock, not the looper's.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, heatmapRequests());
    }

    private long heatmapRequests() {
        synchronized (server.sent) {
            return server.sent.stream().filter(sent -> sent.messages.get(0) instanceof HeatmapRequest).count();
        }
    }

    /** The main screen with the location granted and a driver, battery-optimized, switched on; the dialog host's first dialog gone. */
    private DriverMainActivity switchOnRestricted() {
        DriverMainActivity screen = locatedDriver(false);
        screen.getStatusSwitch().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return screen;
    }

    /** The main screen with the location granted and a driver with a car, ignoring battery optimizations or not. */
    private DriverMainActivity locatedDriver(boolean ignoringBatteryOptimizations) {
        DriverMainActivity screen = openMainScreen();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        UpdateDriverMessage driver = new UpdateDriverMessage();
        driver.driver = new Driver();
        driver.driver.car = new Car();
        server.push(driver);
        ignoreBatteryOptimizations(ignoringBatteryOptimizations);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The next request the screen started for a result that asks for the battery-optimization exemption; null if none. */
    private static ShadowActivity.IntentForResult exemptionRequest(Activity screen) {
        ShadowActivity.IntentForResult request;
        do {
            request = shadowOf(screen).getNextStartedActivityForResult();
        } while (request != null && !Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.equals(request.intent.getAction()));
        return request;
    }

    private static void ignoreBatteryOptimizations(boolean ignoring) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), ignoring);
    }

    private boolean statusSent() {
        synchronized (server.sent) {
            return server.sent.stream().anyMatch(sent -> sent.messages.get(0) instanceof UpdateMyStatusMessage);
        }
    }

    private static java.util.ArrayList<View> views(Dialog dialog, int text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, dialog.getContext().getString(text), View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** The next started activity of the given type, skipping others; null when none was started. */
    private static Intent startedScreen(Class<?> type) {
        Intent opened;
        do {
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (opened != null && (opened.getComponent() == null || !type.getName().equals(opened.getComponent().getClassName())));
        return opened;
    }

    /** A new instant offer the passenger has accepted, with its details and tariff. */
    static UpdateOfferDriverMessage newOffer() {
        UpdateOfferDriverMessage offer = new UpdateOfferDriverMessage();
        offer.offerId = new Identifier(3L, 3L);
        offer.orderId = new Identifier(3L, 4L);
        offer.passengerAcceptance = Acceptance.ACCEPTED;
        offer.driverAcceptance = Acceptance.NONE;
        offer.orderDetails = new OrderDetails();
        offer.tariff = new Tariff();
        return offer;
    }
}
