/*
 * Robolectric tests that drive the driver launcher activity between foreground and background
 * while advancing the paused main looper's virtual clock. They check that an online driver's
 * overlay bubble appears only while no screen is shown, and that its offer card accepts the offer,
 * its tap closes the bubble and opens the app, and its icon collapses it. They also check that an
 * offline driver's connection manager becomes suspended after a stretch in the background. A
 * TestServer wrapped around the app's ride processor pushes server messages. backgroundBubble
 * stores the launcher and server in fields that the calling test then uses.
 */
package app.ride.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.AcceptOfferDriverRequest;
import app.api.Acceptance;
import app.api.DrivingHomeEvent;
import app.api.DriverStatus;
import app.api.Estimation;
import app.api.OrderDetails;
import app.api.Tariff;
import app.api.UpdateMyStatusMessage;
import app.api.UpdateOfferDriverMessage;
import app.async.AppBubble;
import app.async.BubbleManager;
import app.async.BubbleState;
import app.async.PopupWindowController;
import app.comm.CommunicationClient;
import app.comm.TestServer;
import app.model3.CurrencyCode;
import app.model3.Identifier;
import app.model3.Money;

import com.movi.taxi.partner.R;

import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.DriverLauncherActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;

/**
 * The processor's foreground toggle: the activity tracker tells NetworkStateListener whether an app
 * screen is shown, and it tells the processor's plugins; with no screen shown for three minutes,
 * the connection of a driver who does not work stops reconnecting.
 */
@RunWith(RobolectricTestRunner.class)
public class ForegroundToggleTest {

    /**
     * setup() takes the activity through create, start and resume, so it begins as the shown
     * screen; the intent is the one a home-screen launch sends.
     */
    private static ActivityController<DriverLauncherActivity> launcher() {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(DriverLauncherActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, DriverLauncherActivity.class)).setup();
    }

    private static UpdateMyStatusMessage status(DriverStatus status) {
        UpdateMyStatusMessage message = new UpdateMyStatusMessage();
        message.status = status;
        return message;
    }

    /**
     * Pickup is 86400000 ms (24 hours) ahead, so the order counts as pre-booked, and the offer
     * expires 30 s after creation. The cost of 1250 in EUR is rendered on the card as "12.50 EUR",
     * as the first test asserts.
     */
    private static UpdateOfferDriverMessage prebookedOffer() {
        UpdateOfferDriverMessage offer = new UpdateOfferDriverMessage();
        offer.offerId = new Identifier(3L, 4L);
        offer.orderId = new Identifier(7L, 9L);
        offer.orderDetails = new OrderDetails();
        offer.orderDetails.pickupTime = System.currentTimeMillis() + 86400000L;
        offer.orderDetails.waypoints = new ArrayList<>();
        offer.tariff = new Tariff();
        offer.estimation = new Estimation();
        offer.estimation.arriveTime = 300000L;
        offer.estimation.arriveDistance = 2000L;
        offer.estimation.cost = new Money(1250L, CurrencyCode.EUR);
        offer.expiresAt = System.currentTimeMillis() + 30000L;
        offer.passengerAcceptance = Acceptance.ACCEPTED;
        return offer;
    }

    /**
     * Runs every main-looper task due within the duration on Robolectric's virtual clock, so a
     * wait of minutes takes no real time; every delay in these tests is advanced through here.
     */
    private static void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Set by backgroundBubble and used afterwards by the test that called it.
     */
    private ActivityController<DriverLauncherActivity> launcher;
    private TestServer server;

    /** The bubble is on (the overlay permission and the driver's setting); an online driver's app leaves the front. */
    private PopupWindowController backgroundBubble() {
        Application app = RuntimeEnvironment.getApplication();
        // The overlay permission and the driver's bubble preference are both in place before the
        // activity is built and the driver goes online.
        ShadowSettings.setCanDrawOverlays(true);
        app.getSharedPreferences("DRIVER_BUBBLE_SHARED_PREFERENCES_NAME", Context.MODE_PRIVATE).edit()
                .putBoolean("DRIVER_BUBBLE_ENABLED", true).commit();
        launcher = launcher();
        server = new TestServer(((DriverApp) app).rideProcessor());
        server.push(status(DriverStatus.ONLINE));
        idleFor(Duration.ofSeconds(1));
        // Even for an online driver, the bubble stays hidden while the launcher is the shown
        // screen.
        assertFalse(BubbleManager.bubbleShown);

        // Pausing and stopping the only screen is what tells the activity tracker that no app
        // screen is shown; one idle second lets that reach the bubble.
        launcher.pause().stop();
        idleFor(Duration.ofSeconds(1));
        assertTrue(BubbleManager.bubbleShown);
        // The bubble's offer stream waits for the driving-home state.
        DrivingHomeEvent home = new DrivingHomeEvent();
        home.modeEnabled = false;
        server.push(home);
        // Reads the controller through the static AppBubble.manager, so the bubble state is shared
        // process-wide rather than owned by this test.
        return AppBubble.manager.bubbleViews;
    }

    /**
     * The three windows must attach and detach together; a check on one window alone would miss a
     * window left behind.
     */
    private static void assertWindows(boolean attached, PopupWindowController bubble) {
        assertEquals(attached, bubble.windowRoot().isAttachedToWindow());
        assertEquals(attached, bubble.getScrim().isAttachedToWindow());
        assertEquals(attached, bubble.bubbleView().isAttachedToWindow());
    }

    @Test
    public void anOnlineDriversBubbleShowsOnlyWhileNoScreenIsShown() {
        PopupWindowController bubble = backgroundBubble();
        // Its three windows: the icon, the cover and the offer window.
        assertWindows(true, bubble);

        // A pre-booked offer with a pickup estimate arrives: the bubble expands to the offer window,
        // whose card shows the offer.
        server.push(prebookedOffer());
        idleFor(Duration.ofSeconds(1));
        assertEquals(BubbleState.SHOWN_AND_EXPANDED, bubble.state);
        assertEquals(View.VISIBLE, bubble.bubbleView().getVisibility());
        TextView cost = bubble.bubbleView().findViewById(R.id.offer_cost);
        assertEquals("12.50 EUR", cost.getText().toString());

        launcher.start();
        idleFor(Duration.ofSeconds(1));
        assertFalse(BubbleManager.bubbleShown);
        assertWindows(false, bubble);
        // Any PopupWindowController log message starting with "Error on" fails the test, so
        // removing the windows must go through without logged errors.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PopupWindowController")) {
            assertFalse(item.msg, item.msg.startsWith("Error on"));
        }
    }

    /** The offer window's card: its slider accepts the offer; a tap on the window closes the bubble and opens the app. */
    @Test
    public void theOfferCardAcceptsAndItsWindowClosesTheBubble() {
        PopupWindowController bubble = backgroundBubble();
        UpdateOfferDriverMessage offer = prebookedOffer();
        server.push(offer);
        idleFor(Duration.ofSeconds(1));

        View slider = bubble.bubbleView().findViewById(R.id.offer_action_slider);
        // A down event at x=0 followed 10 ms later by an up event at the slider's full width drags
        // it end to end, which counts as an accept.
        slider.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 5f, 0));
        slider.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, slider.getWidth(), 5f, 0));
        idleFor(Duration.ofSeconds(1));
        // The accept request carries the order's id, not the offer's id.
        assertEquals(offer.orderId, server.last(AcceptOfferDriverRequest.class).id);

        bubble.bubbleView().performClick();
        idleFor(Duration.ofSeconds(1));
        assertWindows(false, bubble);
        // The shadow application records activities started from the bubble; the next one must be
        // the launcher.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DriverLauncherActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** The icon window shows the app's icon; the expanded offer window's icon collapses it back to the icon window. */
    @Test
    public void theOfferWindowsIconCollapsesTheBubble() {
        PopupWindowController bubble = backgroundBubble();
        // The icon window's image view must already hold a drawable before any offer arrives.
        assertNotNull(((ImageView) bubble.windowRoot().findViewById(R.id.bubble_icon)).getDrawable());
        server.push(prebookedOffer());
        idleFor(Duration.ofSeconds(1));
        assertEquals(BubbleState.SHOWN_AND_EXPANDED, bubble.state);

        // This is the bubble_icon inside the expanded offer window, not the one in the icon window
        // checked above.
        bubble.bubbleView().findViewById(R.id.bubble_icon).performClick();
        idleFor(Duration.ofSeconds(1));
        assertEquals(BubbleState.SHOWN_AND_COLLAPSED, bubble.state);
        assertEquals(View.VISIBLE, bubble.windowRoot().getVisibility());
        assertEquals(View.GONE, bubble.bubbleView().getVisibility());
    }

    @Test
    public void anOfflineDriversConnectionStopsReconnectingThreeMinutesAfterTheAppLeavesTheFront() {
        // Builds its own launcher and never pushes ONLINE, so the driver here is not working.
        ActivityController<DriverLauncherActivity> launcher = launcher();
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        CommunicationClient client = processor.authManager.client;
        launcher.pause().stop();
        idleFor(Duration.ofMinutes(2));
        // After two minutes in the background the connection has not been suspended yet; a minute
        // later it has, so the cutoff lies between two and three minutes.
        assertFalse(client.connectionManager.suspended);
        idleFor(Duration.ofMinutes(1));
        assertTrue(client.connectionManager.suspended);

        // Back in front: resumed once the timeout posted on the return runs out.
        launcher.start();
        // Three idle minutes outlast the timeout posted on return; the check does not pin down its
        // exact length.
        idleFor(Duration.ofMinutes(3));
        assertFalse(client.connectionManager.suspended);

        // A working driver's connection keeps reconnecting with no screen shown.
        new TestServer(processor).push(status(DriverStatus.ONLINE));
        // Only start() was called on the return, so stop() alone moves the app back to the
        // background.
        launcher.stop();
        // Four minutes is past the cutoff that suspended the offline driver, yet a working driver
        // stays connected.
        idleFor(Duration.ofMinutes(4));
        assertFalse(client.connectionManager.suspended);
    }
}
