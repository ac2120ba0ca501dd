/*
 * Checks the subscription details screen under Robolectric. A test server tied to the started
 * device pushes a driver ladder, then the driver's subscription, and the main looper is drained so
 * both reach the open screen. The first test then compares the first-level text with the count
 * badge string. The second test clicks the toolbar's left icon and expects the activity to finish.
 */
package com.lanviren.taxi.driver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.api.DriverLadder;
import app.api.DriverLadderLevel;
import app.api.DriverSubscriptionInfo;
import app.api.DriverSubscriptionPlanInfo;
import app.comm.TestServer;
import app.model3.Identifier;
import app.navigation5.NavigationConsumer;
import app.navigation5.ScreenFactory;

import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The subscription details, opened as the settings menu opens them (ScreenFactory 9, NavigationConsumer
 * 17): the driver's current plan is shown with the ladder level whose rate plan it is.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionDetailsScreenTest {

    /**
     * The screen is opened before any data arrives, so the pushed ladder and subscription must
     * update an already shown page.
     */
    @Test
    public void showsTheCurrentPlansLevel() {
        // The server wraps the processor that start returns, so pushes go into the same app state
        // the screen reads.
        TestServer server = new TestServer(DeviceStart.start());
        DriverSubscriptionDetailsActivity screen = DeviceStart.openScreen(DriverSubscriptionDetailsActivity.class,
                host -> new ScreenFactory(host, 9), host -> new NavigationConsumer(host, 17));

        // Two levels map to rate plans: level 1 to 11 and level 2 to 12.
        DriverLadder ladder = new DriverLadder();
        ladder.ladderLevels = new ArrayList<>(List.of(level(1, 11L), level(2, 12L)));
        server.push(ladder);
        DriverSubscriptionPlanInfo plan = new DriverSubscriptionPlanInfo();
        // Carries the same two values as level 2's rate plan, so the plan matches level 2 and not
        // level 1.
        plan.ratePlanId = new Identifier(0L, 12L);
        DriverSubscriptionInfo subscription = new DriverSubscriptionInfo();
        subscription.current = plan;
        // The subscription is pushed after the ladder it is matched against.
        server.push(subscription);
        // Runs the main-thread work the pushes posted; without it the view would still hold its
        // initial text.
        ShadowLooper.idleMainLooper();

        // Expects the badge formatted with "2": plan 12 matches level(2, 12L), so the shown level
        // number is 2.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.texts_count_badge, "2"),
                ((TextView) screen.findViewById(R.id.subscription_details_first_level)).getText().toString());
    }

    /** The toolbar's back button sends the help screen's EXIT (HelpAction, which CheckoutScreen 2 reads): the page closes. */
    @Test
    public void theBackButtonClosesThePage() {
        DeviceStart.start();
        DriverSubscriptionDetailsActivity screen = DeviceStart.openScreen(DriverSubscriptionDetailsActivity.class,
                host -> new ScreenFactory(host, 9), host -> new NavigationConsumer(host, 17));
        // The click only posts work, so the looper is drained before asking whether the activity
        // finishes.
        screen.findViewById(R.id.toolbar_icon_left).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(screen.isFinishing());
    }

    /**
     * Builds a ladder level whose rate plan identifier has 0 as its first part, the same as the
     * plan built in the first test.
     */
    private static DriverLadderLevel level(int number, long ratePlan) {
        DriverLadderLevel level = new DriverLadderLevel();
        level.level = number;
        level.ratePlanId = new Identifier(0L, ratePlan);
        return level;
    }
}
