/*
 * Robolectric tests of DriverLadderActivity. The first launches it through the ScreenHost taken
 * from the component's bridge and builds the recorded activity by hand. It then pushes a
 * three-level ladder, a subscription and month statistics through a TestServer, and reads each
 * card's status text from the RecyclerView. The second opens the screen through
 * DeviceStart.openScreen, clicks the toolbar's right button, and builds and inspects the
 * AboutFeatureActivity that click starts. sendLadder is public and static, so code outside this
 * class can push the same three messages.
 */
package com.lanviren.taxi.driver.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.DriverLadder;
import app.api.DriverLadderLevel;
import app.api.DriverStatistics;
import app.api.DriverStatisticsAggregation;
import app.api.DriverSubscriptionInfo;
import app.api.DriverSubscriptionPlanInfo;
import app.api.StatsPeriod;
import app.api.SubscriptionPlanInfo;
import app.comm.TestServer;
import app.driver.ui4.DriverLadderSubscriptionViewHolder;
import app.model3.Identifier;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenFactory;
import app.navigation5.ScreenHost;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.android.presentation.view.AboutFeatureActivity;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The subscription ladder, opened as the side menu opens it (ScreenFactory 23, ActivityLauncher 2): the
 * ladder, the driver's subscription and the month's statistics the server sends show one card a level, the
 * driver's own level marked current.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverLadderScreenTest {

    @Test
    public void showsTheLadderTheServerSends() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        ScreenHost navigator = processor.injector.component.bridge.getCameraControl();
        // The start is recorded only after the main looper is idled, so the idle must come before
        // the started activity is read.
        navigator.launch(processor.overlayHost, new ScreenFactory(navigator, 23), new ActivityLauncher(navigator, 2)).j();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the recorded start; setup() takes the activity through
        // create, start, resume and becoming visible.
        DriverLadderActivity screen = Robolectric.buildActivity(DriverLadderActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        // Sent only after the screen is set up, so the cards must come from updates the open
        // screen receives.
        sendLadder(server);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView levels = screen.findViewById(R.id.driver_ladder_subscriptions);
        // One card for each of the three pushed levels.
        assertEquals(3, levels.getAdapter().getItemCount());
        // The driver's plan 12 is level 2: the first card is passed, the second the current one.
        assertEquals(app.getString(R.string.texts_passed_level_status), levelStatus(levels, 0));
        assertEquals(app.getString(R.string.texts_current_level_status), levelStatus(levels, 1));
    }

    /** The toolbar's right button (CheckoutScreen 0's OPEN_ABOUT_PAGE) opens the booking help page with its four rows. */
    @Test
    public void theToolbarsRightButtonOpensTheBookingHelp() throws Exception {
        DeviceStart.start();
        DriverLadderActivity ladder = DeviceStart.openScreen(DriverLadderActivity.class,
                host -> new ScreenFactory(host, 23), host -> new ActivityLauncher(host, 2));
        ladder.findViewById(R.id.toolbar_button_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = DeviceStart.nextScreen();
        assertEquals(AboutFeatureActivity.class.getName(), opened.getComponent().getClassName());
        // The help screen is built from the intent the click recorded, then idled so its list is
        // filled before the count is read.
        AboutFeatureActivity help = Robolectric.buildActivity(AboutFeatureActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(help.getString(R.string.texts_booking_help_title), ((TextView) help.findViewById(R.id.about_feature_title)).getText().toString());
        assertEquals(4, ((RecyclerView) help.findViewById(R.id.about_feature_items)).getAdapter().getItemCount());
    }

    /** The server's ladder of three levels, the driver's subscription to plan 12 (level 2) and the month's statistics. */
    public static void sendLadder(TestServer server) {
        DriverLadder ladder = new DriverLadder();
        // Copied into an ArrayList because List.of returns an unmodifiable list.
        ladder.ladderLevels = new ArrayList<>(List.of(level(1, 11L), level(2, 12L), level(3, 13L)));
        server.push(ladder);
        DriverSubscriptionPlanInfo plan = new DriverSubscriptionPlanInfo();
        // Identifier(0, 12) equals the rate plan that level(2, 12L) gives level 2. That match is
        // what the assertions above rely on to mark level 2 current and level 1 passed.
        plan.ratePlanId = new Identifier(0L, 12L);
        // 30 days in milliseconds: 30 × 86,400,000 = 2,592,000,000. The L suffix keeps the product
        // a long, since it exceeds the int maximum of 2,147,483,647.
        plan.billingCycle = 30L * 86400000L;
        DriverSubscriptionInfo subscription = new DriverSubscriptionInfo();
        subscription.available = true;
        subscription.current = plan;
        server.push(subscription);
        DriverStatistics month = new DriverStatistics();
        // None of these month figures is asserted on.
        month.statisticsPeriod = StatsPeriod.MONTH;
        month.completedRides = 40L;
        month.daysActive = 12;
        month.cancellationRate = 0.05;
        DriverStatisticsAggregation statistics = new DriverStatisticsAggregation();
        statistics.driverStatistics = new ArrayList<>(List.of(month));
        server.push(statistics);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position not laid out, so this works
     * only for cards bound after the idle. The holder's name binder exposes its TextView through
     * view.
     */
    private static CharSequence levelStatus(RecyclerView levels, int position) {
        return ((TextView) ((DriverLadderSubscriptionViewHolder) levels.findViewHolderForAdapterPosition(position))
                .getSubscriptionNameView().view).getText();
    }

    /**
     * Each level gets a rate plan Identifier with first part 0, like the subscription's, and the
     * same 30-day billing cycle.
     */
    private static DriverLadderLevel level(int number, long ratePlan) {
        DriverLadderLevel level = new DriverLadderLevel();
        level.level = number;
        level.ratePlanId = new Identifier(0L, ratePlan);
        level.subscriptionPlanInfo = new SubscriptionPlanInfo();
        level.subscriptionPlanInfo.billingCycle = 30L * 86400000L;
        return level;
    }
}
