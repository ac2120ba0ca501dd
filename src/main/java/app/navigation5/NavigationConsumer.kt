/*
 * Turns one incoming value into a screen transition on the host's router, with the destination and
 * animation chosen by the kind number fixed at construction. Each accept call reads owner.endpoint
 * again and casts it through EndpointListener and RouterHost to ActivityTracker. It then unboxes
 * the argument as an Int and hands it on together with a TransitionType. Most kinds call navigate
 * with an activity class. Kind 5 calls openPaymentAccountDetails, and kinds 18 and 26 call
 * openListPage. Nothing is cached between calls, so a change of endpoint is picked up on the next
 * value.
 */
package app.navigation5

import com.lanviren.taxi.android.presentation.view.ChatActivity
import com.lanviren.taxi.android.presentation.view.CreditCardsActivity
import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import com.lanviren.taxi.android.presentation.view.SelectAddressActivity
import com.lanviren.taxi.android.presentation.view.SelectTopUpMethodActivity
import com.lanviren.taxi.android.presentation.view.TopUpActivity
import com.lanviren.taxi.android.presentation.view.TransactionDetailsActivity
import com.lanviren.taxi.android.presentation.view.TransactionsActivity
import com.lanviren.taxi.android.presentation.view.UserInfoActivity
import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity
import com.lanviren.taxi.driver.view.DriverAssignedPreorderActivity
import com.lanviren.taxi.driver.view.DriverBackgroundRestrictionsActivity
import com.lanviren.taxi.driver.view.DriverPayoutDocumentsActivity
import com.lanviren.taxi.driver.view.DriverPreorderOfferActivity
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity
import com.lanviren.taxi.driver.view.DriverSelectChannelsActivity
import com.lanviren.taxi.driver.view.DriverStripeInfoActivity
import com.lanviren.taxi.driver.view.DriverSubscriptionDetailsActivity
import com.lanviren.taxi.driver.view.DriverTurnOnLocationServicesActivity
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity
import com.lanviren.taxi.driver.view.DriverWorkProfileActivity
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity
import com.lanviren.taxi.driver.view.screenoverlay.DriverScreenOverlayActivity

import java.util.function.Consumer

import app.listen.EndpointListener
import app.navigation4.ActivityNavigator
import app.lifecycle.ActivityTracker
import app.driver.router.RouterHost
import app.ui.model.TransitionType

/**
 * kind is the index into the when in accept, so one instance always takes the same branch. A kind
 * outside 0..28 falls to the else branch, which opens AddCreditCardActivity from the bottom, so an
 * unknown kind still navigates instead of failing.
 */
class NavigationConsumer(val owner: ScreenHost, val kind: Int) :
    Consumer<Any?> {
    /**
     * arg must be a non-null Int. A null or any other type makes the cast throw before navigation
     * starts. An endpoint that is not also an EndpointListener, a RouterHost and an
     * ActivityTracker throws ClassCastException in the same way. Example: a kind-1 consumer given
     * 42 calls navigate(DriverRecentOrderActivity, 42, RIGHT_TO_LEFT).
     */
    override fun accept(arg: Any?) {
        when (kind) {
            0 -> {
                // The chained casts require the endpoint to implement EndpointListener and
                // RouterHost, and the later ActivityTracker cast adds a third interface it must
                // implement.
                val host = (owner.endpoint as EndpointListener) as RouterHost
                // The value goes to the tracker unchanged. No branch checks its range or sign.
                val value: Int = arg as Int
                (host as ActivityTracker).navigate(
                    DriverCreditInfoActivity::class.java,
                    value,
                    TransitionType.FROM_BOTTOM
                )
            }
            // The right-to-left kinds slide the new screen in sideways. The from-bottom kinds (0,
            // 6, 8, 9, 12, 15 and else) raise it from below instead.
            1 -> {
                val host = (owner.endpoint as EndpointListener) as RouterHost
                val value: Int = arg as Int
                (host as ActivityTracker).navigate(
                    DriverRecentOrderActivity::class.java,
                    value,
                    TransitionType.RIGHT_TO_LEFT
                )
            }
            2 -> {
                val host = (owner.endpoint as EndpointListener) as RouterHost
                val value: Int = arg as Int
                (host as ActivityTracker).navigate(
                    DriverScreenOverlayActivity::class.java,
                    value,
                    TransitionType.RIGHT_TO_LEFT
                )
            }
            // Like every branch, this reads owner.endpoint at call time, so a consumer made before
            // the endpoint is attached fails only when a value arrives.
            3 -> {
                val host = (owner.endpoint as EndpointListener) as RouterHost
                val value: Int = arg as Int
                (host as ActivityTracker).navigate(
                    DriverPayoutDocumentsActivity::class.java,
                    value,
                    TransitionType.RIGHT_TO_LEFT
                )
            }
            // Example: kind 4 with value 7 opens DriverStripeInfoActivity with 7, sliding
            // right-to-left.
            4 -> {
                val host = (owner.endpoint as EndpointListener) as RouterHost
                val value: Int = arg as Int
                (host as ActivityTracker).navigate(DriverStripeInfoActivity::class.java, value, TransitionType.RIGHT_TO_LEFT)
            }
            // This is the one branch that passes no activity class and no transition. Only the
            // value goes to openPaymentAccountDetails.
            5 -> {
                val host = (owner.endpoint as EndpointListener) as RouterHost
                val value: Int = arg as Int
                (host as ActivityTracker).openPaymentAccountDetails(value)
            }
            6 -> {
                val host = (owner.endpoint as EndpointListener) as RouterHost
                val value: Int = arg as Int
                (host as ActivityTracker).navigate(
                    DriverTurnOnLocationServicesActivity::class.java,
                    value,
                    TransitionType.FROM_BOTTOM
                )
            }
            // Here, and in kinds 10, 15, 20, 22, 23, 25, 27, 28 and else, the host is also cast to
            // ActivityNavigator before navigate. For these kinds the endpoint must implement that
            // interface as well.
            7 -> {
                val host = (owner.endpoint as EndpointListener) as RouterHost
                val value: Int = arg as Int
                (host as ActivityTracker as ActivityNavigator)
                    .navigate(
                        CreditCardsActivity::class.java,
                        value,
                        TransitionType.RIGHT_TO_LEFT
                    )
            }
            // Kind 8 produces the same call as kind 0: DriverCreditInfoActivity from the bottom
            // with the same value.
            8 -> {
                val host = (owner.endpoint as EndpointListener) as RouterHost
                val value: Int = arg as Int
                (host as ActivityTracker).navigate(
                    DriverCreditInfoActivity::class.java,
                    value,
                    TransitionType.FROM_BOTTOM
                )
            }
            // Kinds 9 and 14 open the same screen. Kind 9 raises it from the bottom and kind 14
            // slides it right-to-left.
            9 -> {
                val host = (owner.endpoint as EndpointListener) as RouterHost
                val value: Int = arg as Int
                (host as ActivityTracker).navigate(
                    DriverSelectChannelsActivity::class.java,
                    value,
                    TransitionType.FROM_BOTTOM
                )
            }
            10 -> {
                val host = (owner.endpoint as EndpointListener) as RouterHost
                val value: Int = arg as Int
                (host as ActivityTracker as ActivityNavigator)
                    .navigate(
                        TransactionsActivity::class.java,
                        value,
                        TransitionType.RIGHT_TO_LEFT
                    )
            }
            11 -> {
                val host = (owner.endpoint as EndpointListener) as RouterHost
                val value: Int = arg as Int
                (host as ActivityTracker).navigate(
                    DriverVehicleInfoActivity::class.java,
                    value,
                    TransitionType.RIGHT_TO_LEFT
                )
            }
            // SelectAddressActivity is the only class outside the ActivityNavigator group that
            // opens from the bottom in this branch.
            12 -> {
                val host = (owner.endpoint as EndpointListener) as RouterHost
                val value: Int = arg as Int
                (host as ActivityTracker).navigate(SelectAddressActivity::class.java, value, TransitionType.FROM_BOTTOM)
            }
            // Kind 13 makes the same call as kind 2: DriverScreenOverlayActivity, right-to-left.
            13 -> {
                val host = (owner.endpoint as EndpointListener) as RouterHost
                val value: Int = arg as Int
                (host as ActivityTracker).navigate(
                    DriverScreenOverlayActivity::class.java,
                    value,
                    TransitionType.RIGHT_TO_LEFT
                )
            }
            14 -> {
                val host = (owner.endpoint as EndpointListener) as RouterHost
                val value: Int = arg as Int
                (host as ActivityTracker).navigate(
                    DriverSelectChannelsActivity::class.java,
                    value,
                    TransitionType.RIGHT_TO_LEFT
                )
            }
            // TopUpActivity opens from the bottom, while SelectTopUpMethodActivity in kind 28
            // fades in.
            15 -> {
                val host = (owner.endpoint as EndpointListener) as RouterHost
                val value: Int = arg as Int
                (host as ActivityTracker as ActivityNavigator).navigate(TopUpActivity::class.java, value, TransitionType.FROM_BOTTOM)
            }
            16 -> {
                val host = (owner.endpoint as EndpointListener) as RouterHost
                val value: Int = arg as Int
                (host as ActivityTracker).navigate(
                    DriverBackgroundRestrictionsActivity::class.java,
                    value,
                    TransitionType.RIGHT_TO_LEFT
                )
            }
            17 -> {
                val host = (owner.endpoint as EndpointListener) as RouterHost
                val value: Int = arg as Int
                (host as ActivityTracker).navigate(
                    DriverSubscriptionDetailsActivity::class.java,
                    value,
                    TransitionType.RIGHT_TO_LEFT
                )
            }
            18 -> {
                val host = (owner.endpoint as EndpointListener) as RouterHost
                // Kinds 18 and 26 are the same: both open the list page right-to-left with the given
                // value.
                val value: Int = arg as Int
                (host as ActivityTracker).openListPage(value, TransitionType.RIGHT_TO_LEFT)
            }
            19 -> {
                val host = (owner.endpoint as EndpointListener) as RouterHost
                val value: Int = arg as Int
                (host as ActivityTracker).navigate(
                    DriverPreorderOfferActivity::class.java,
                    value,
                    TransitionType.RIGHT_TO_LEFT
                )
            }
            // Kinds 20 and else both open AddCreditCardActivity. Kind 20 slides it right-to-left
            // and else raises it from the bottom.
            20 -> {
                val host = (owner.endpoint as EndpointListener) as RouterHost
                val value: Int = arg as Int
                (host as ActivityTracker as ActivityNavigator)
                    .navigate(
                        AddCreditCardActivity::class.java,
                        value,
                        TransitionType.RIGHT_TO_LEFT
                    )
            }
            21 -> {
                val host = (owner.endpoint as EndpointListener) as RouterHost
                val value: Int = arg as Int
                (host as ActivityTracker).navigate(
                    DriverAssignedPreorderActivity::class.java,
                    value,
                    TransitionType.RIGHT_TO_LEFT
                )
            }
            22 -> {
                val host = (owner.endpoint as EndpointListener) as RouterHost
                val value: Int = arg as Int
                (host as ActivityTracker as ActivityNavigator).navigate(ChatActivity::class.java, value, TransitionType.RIGHT_TO_LEFT)
            }
            23 -> {
                val host = (owner.endpoint as EndpointListener) as RouterHost
                val value: Int = arg as Int
                (host as ActivityTracker as ActivityNavigator)
                    .navigate(
                        DocumentsActivity::class.java,
                        value,
                        TransitionType.RIGHT_TO_LEFT
                    )
            }
            24 -> {
                val host = (owner.endpoint as EndpointListener) as RouterHost
                val value: Int = arg as Int
                (host as ActivityTracker).navigate(
                    DriverWorkProfileActivity::class.java,
                    value,
                    TransitionType.RIGHT_TO_LEFT
                )
            }
            25 -> {
                val host = (owner.endpoint as EndpointListener) as RouterHost
                val value: Int = arg as Int
                (host as ActivityTracker as ActivityNavigator)
                    .navigate(
                        UserInfoActivity::class.java,
                        value,
                        TransitionType.RIGHT_TO_LEFT
                    )
            }
            // This branch repeats kind 18 call for call.
            26 -> {
                val host = (owner.endpoint as EndpointListener) as RouterHost
                val value: Int = arg as Int
                (host as ActivityTracker).openListPage(value, TransitionType.RIGHT_TO_LEFT)
            }
            27 -> {
                val host = (owner.endpoint as EndpointListener) as RouterHost
                val value: Int = arg as Int
                (host as ActivityTracker as ActivityNavigator)
                    .navigate(
                        TransactionDetailsActivity::class.java,
                        value,
                        TransitionType.RIGHT_TO_LEFT
                    )
            }
            // Kind 28 is the only branch that uses TransitionType.FADE.
            28 -> {
                val host = (owner.endpoint as EndpointListener) as RouterHost
                val value: Int = arg as Int
                (host as ActivityTracker as ActivityNavigator)
                    .navigate(SelectTopUpMethodActivity::class.java, value, TransitionType.FADE)
            }
            else -> {
                // The fallback still needs an Int argument and an endpoint that is an
                // ActivityNavigator, so a bad kind combined with a bad argument throws here.
                val host = (owner.endpoint as EndpointListener) as RouterHost
                val value: Int = arg as Int
                (host as ActivityTracker as ActivityNavigator)
                    .navigate(AddCreditCardActivity::class.java, value, TransitionType.FROM_BOTTOM)
            }
        }
    }
}
