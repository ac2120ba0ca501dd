package app.navigation5

import com.lanviren.taxi.android.presentation.view.AboutFeatureActivity
import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import com.lanviren.taxi.android.presentation.view.EmergencyActivity
import com.lanviren.taxi.android.presentation.view.RateTripActivity
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity
import com.lanviren.taxi.android.presentation.view.map.MobileSelectOnMapActivity
import com.lanviren.taxi.driver.view.DriverBackgroundRestrictionsActivity
import com.lanviren.taxi.driver.view.DriverDriveMeHomeActivity
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity
import com.lanviren.taxi.driver.view.DriverEnterAmountActivity
import com.lanviren.taxi.driver.view.DriverInstantOfferActivity
import com.lanviren.taxi.driver.view.DriverLadderActivity
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import com.lanviren.taxi.driver.view.DriverPaymentActivity
import com.lanviren.taxi.driver.view.DriverPaymentChangeActivity
import com.lanviren.taxi.driver.view.DriverRecentJobsActivity
import com.lanviren.taxi.driver.view.DriverReportUnpaidActivity
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity
import com.lanviren.taxi.driver.view.DriverTimeInputActivity
import com.lanviren.taxi.driver.view.account.transfer.DriverSendCreditActivity

import java.util.function.Consumer

import app.driver.router.RouterHost
import app.lifecycle.ActivityTracker
import app.listen.EndpointListener
import app.ui.model.TransitionType

/**
 * The callback of ScreenHost.launch that opens the activity hosting the screen just built: arg is
 * the screen's controller id (a boxed Int), kind picks the activity, as NavigationConsumer does.
 * The transition follows the screen's layoutDirection (LEFT_TO_RIGHT, the default: RIGHT_TO_LEFT;
 * TO_BOTTOM: FROM_BOTTOM).
 * Kinds the callers settle: 1 the in-app browser (OnboardingHandler's Stripe connect link: dranonor.BaseMessage 15,
 * StatusScreenController's page mode, as app.providers.ScreenRouter 11 opens it), 2 the ladder (ScreenFactory 23), 3 the about page (CheckoutScreen 0's
 * OPEN_ABOUT_PAGE: ScreenFactory 24, BookingHelpPresenter, whose InfoView reads AboutFeatureActivity), 9 the payment page (ItemFactory 5),
 * 11 the on-the-way page (ItemFactory 6), 13 the trip rating (ItemFactory 7, TO_BOTTOM),
 * 20 background restrictions (ScreenFactory 14), 21 recent jobs (ScreenFactory 15), 24 the
 * incoming offer; PaymentSummaryController's three (by the screen each request builds: the
 * activity whose views ScreenPresenter's variant reads): 5 the payment with change (variant 15,
 * DriverPaymentChangeActivity), 6 the payment problem report (DriverReportUnpaidActivity), 8 the
 * cost editor (variant 11, DriverEnterAmountActivity); 23 the SOS page (DriverMainPresenter's pages.k:
 * SosPresenter, whose host's player screen reads EmergencyActivity's views; FADE, its layoutDirection);
 * DriverMainPresenter's two other pages, by the view action that opens them (app.driver.event.DriverAction):
 * 25 SHOW_SCHEDULED_JOBS (ScreenFactory 17, "ScheduledJobsPage") DriverScheduledJobsActivity, 27
 * OPEN_DRIVE_ME_HOME_SCREEN (ScreenFactory 19) DriverDriveMeHomeActivity (assumed by these names);
 * 28 the credit transfer (PhoneSearchFragment's picked recipient: FlowSupplier 7, SendMoneyPresenter,
 * whose ScreenPresenter variant 3 reads DriverSendCreditActivity's views through app.offers.ValueExtractor 23-28);
 * 29 the wallet (ScreenFactory 20, PaymentOrderPresenter, whose host is CreditInfoPresenter's wallet variant
 * over DriverCreditInfoActivity's views; SideMenuPresenter, DriverMainPresenter's SHOW_WALLET / ADD_CREDIT).
 * 7 the set time page (IncomingOfferFragment's ETA: ScreenFactory 11, SetTimeScreen, whose views
 * DriverTimeInputActivity holds; LEFT_TO_RIGHT layout, so RIGHT_TO_LEFT).
 * 10 the select-on-map page (dranonor.BaseMessage 17, LocationScreen, TO_BOTTOM: HintsPresenter's map
 * pick, ProductChoiceScreen's home address; ScreenPresenter variant 2 reads MobileSelectOnMapActivity's views).
 * 19 the documents page of a not activated account (DriverRegistrationController's Continue: ScreenFactory 13,
 * SavePresenter, whose ActionScreen mode 0 binds DocumentsActivity's views through ContentPresenter; LEFT_TO_RIGHT).
 * 4, 14-17, 22 and 26: see the when below.
 */
class ActivityLauncher(val owner: ScreenHost, val kind: Int) : Consumer<Any?> {

    override fun accept(arg: Any?) {
        val host = (owner.endpoint as EndpointListener) as RouterHost
        val value: Int = arg as Int
        when (kind) {
            // The wallet page again (PaymentOrderPresenter, opened by the payment event through
            // dranonor.BaseMessage 18 from the bottom, as kind 29 opens it from the side menu).
            4 -> (host as ActivityTracker).navigate(DriverCreditInfoActivity::class.java, value, TransitionType.FROM_BOTTOM)
            // The list page, host of every app.ui.screens.BaseScreen (their createHost is
            // PermissionInfoPresenter kind 1; NavigationConsumer 18 and ScreenRouter 15/26 open the
            // same page): 14 OrderTrackingPresenter's navigation-app chooser (ScreenFactory 12,
            // TO_BOTTOM), 15/16/17 SupportContactsPresenter, the brand's contacts page
            // (ScreenAction 1/2/3, LEFT_TO_RIGHT), 22 the settings menu MenuFragment (ScreenFactory
            // 16, LEFT_TO_RIGHT), 26 the profile menu AccountMenuScreen (ScreenFactory 18, TO_BOTTOM).
            14, 26 -> (host as ActivityTracker).openListPage(value, TransitionType.FROM_BOTTOM)
            15, 16, 17, 22 -> (host as ActivityTracker).openListPage(value, TransitionType.RIGHT_TO_LEFT)
            1 -> (host as ActivityTracker).navigate(WebBrowserActivity::class.java, value, TransitionType.RIGHT_TO_LEFT)
            2 -> (host as ActivityTracker).navigate(DriverLadderActivity::class.java, value, TransitionType.RIGHT_TO_LEFT)
            3 -> (host as ActivityTracker).navigate(AboutFeatureActivity::class.java, value, TransitionType.RIGHT_TO_LEFT)
            5 -> (host as ActivityTracker).navigate(DriverPaymentChangeActivity::class.java, value, TransitionType.RIGHT_TO_LEFT)
            6 -> (host as ActivityTracker).navigate(DriverReportUnpaidActivity::class.java, value, TransitionType.RIGHT_TO_LEFT)
            7 -> (host as ActivityTracker).navigate(DriverTimeInputActivity::class.java, value, TransitionType.RIGHT_TO_LEFT)
            8 -> (host as ActivityTracker).navigate(DriverEnterAmountActivity::class.java, value, TransitionType.RIGHT_TO_LEFT)
            9 -> (host as ActivityTracker).navigate(DriverPaymentActivity::class.java, value, TransitionType.RIGHT_TO_LEFT)
            11 -> (host as ActivityTracker).navigate(DriverOnTheWayActivity::class.java, value, TransitionType.RIGHT_TO_LEFT)
            10 -> (host as ActivityTracker).navigate(MobileSelectOnMapActivity::class.java, value, TransitionType.FROM_BOTTOM)
            13 -> (host as ActivityTracker).navigate(RateTripActivity::class.java, value, TransitionType.FROM_BOTTOM)
            19 -> (host as ActivityTracker).navigate(DocumentsActivity::class.java, value, TransitionType.RIGHT_TO_LEFT)
            20 -> (host as ActivityTracker).navigate(
                DriverBackgroundRestrictionsActivity::class.java,
                value,
                TransitionType.RIGHT_TO_LEFT
            )
            21 -> (host as ActivityTracker).navigate(DriverRecentJobsActivity::class.java, value, TransitionType.RIGHT_TO_LEFT)
            23 -> (host as ActivityTracker).navigate(EmergencyActivity::class.java, value, TransitionType.FADE)
            24 -> (host as ActivityTracker).navigate(DriverInstantOfferActivity::class.java, value, TransitionType.RIGHT_TO_LEFT)
            25 -> (host as ActivityTracker).navigate(DriverScheduledJobsActivity::class.java, value, TransitionType.RIGHT_TO_LEFT)
            27 -> (host as ActivityTracker).navigate(DriverDriveMeHomeActivity::class.java, value, TransitionType.RIGHT_TO_LEFT)
            28 -> (host as ActivityTracker).navigate(DriverSendCreditActivity::class.java, value, TransitionType.RIGHT_TO_LEFT)
            29 -> (host as ActivityTracker).navigate(DriverCreditInfoActivity::class.java, value, TransitionType.RIGHT_TO_LEFT)
        }
    }
}
