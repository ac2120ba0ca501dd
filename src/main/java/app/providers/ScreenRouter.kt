/*
 * Turns a selector fixed at construction into one screen-opening call, and passes each value it
 * receives on as that screen's request code. ScreenRouter implements Consumer<Any>, so it can be
 * used wherever such a consumer is expected. On every accept call it reads parentProvider.endpoint
 * again, casts it to ActivityTracker and calls navigate, openListPage or
 * openPaymentAccountDetails. Its fields never change after construction, so one instance opens the
 * same kind of screen on every call and only the request code differs.
 */
package app.providers

import app.lifecycle.ActivityTracker
import app.ui.model.TransitionType
import app.navigation5.ScreenHost
import com.lanviren.taxi.android.presentation.view.Card3DSecureActivity
import com.lanviren.taxi.android.presentation.view.CreditCardsActivity
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity
import com.lanviren.taxi.android.presentation.view.ExpirationDateActivity
import com.lanviren.taxi.android.presentation.view.FeedbackDetailsActivity
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity
import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity
import com.lanviren.taxi.android.presentation.view.NotificationsActivity
import com.lanviren.taxi.android.presentation.view.ProfileDeletionActivity
import com.lanviren.taxi.android.presentation.view.RegionPickerActivity
import com.lanviren.taxi.android.presentation.view.TopUpConfirmationActivity
import com.lanviren.taxi.android.presentation.view.TopUpStatusActivity
import com.lanviren.taxi.android.presentation.view.ViewImageActivity
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity
import com.lanviren.taxi.android.presentation.view.flocash.FlocashPaymentActivity
import com.lanviren.taxi.android.presentation.view.pix.PaymentWithCodeActivity
import com.lanviren.taxi.android.presentation.view.pix.PixDetailsActivity
import java.util.function.Consumer

/** Opens a screen for the received request code; [device] selects which screen and transition. */
class ScreenRouter(@JvmField val parentProvider: ScreenHost, @JvmField val device: Int) : Consumer<Any> {
    /**
     * Both casts throw ClassCastException when the call fails: parentProvider.endpoint must
     * be an ActivityTracker and the argument must be an Int. The argument is the request code
     * passed to the opened screen, not a list position.
     */
    override fun accept(index: Any) {
        // device is a read-only field, so every call takes the same branch. Values 0 through 26
        // have their own branches, and any other value, including a negative one, falls through to
        // the final else.
        when (device) {
            // Branch 12 and the final else make this same call. The endpoint cast runs before the
            // index cast, so a wrong endpoint fails before the argument is checked.
            0 -> (parentProvider.endpoint as ActivityTracker).openPaymentAccountDetails(index as Int)
            1 -> {
                val activity = parentProvider.endpoint as ActivityTracker
                // Example: with device 1, accept(7) opens CreditCardsActivity with request code 7
                // and a RIGHT_TO_LEFT transition.
                activity.navigate(CreditCardsActivity::class.java, index as Int, TransitionType.RIGHT_TO_LEFT)
            }
            2 -> {
                val activity = parentProvider.endpoint as ActivityTracker
                activity.navigate(TopUpConfirmationActivity::class.java, index as Int, TransitionType.RIGHT_TO_LEFT)
            }
            3 -> {
                val activity = parentProvider.endpoint as ActivityTracker
                // Branches 3 through 10 all use FROM_BOTTOM and differ only in the screen class
                // they pass.
                activity.navigate(CustomIntegrationActivity::class.java, index as Int, TransitionType.FROM_BOTTOM)
            }
            4 -> {
                val activity = parentProvider.endpoint as ActivityTracker
                // Branches 4, 17 and 19 make identical calls. Changing one of them leaves the
                // others as they are, so all three must be edited if they are to stay alike.
                activity.navigate(RegionPickerActivity::class.java, index as Int, TransitionType.FROM_BOTTOM)
            }
            5 -> {
                val activity = parentProvider.endpoint as ActivityTracker
                activity.navigate(TopUpStatusActivity::class.java, index as Int, TransitionType.FROM_BOTTOM)
            }
            6 -> {
                val activity = parentProvider.endpoint as ActivityTracker
                // Branch 8 makes exactly this call as well, so selectors 6 and 8 cannot be told
                // apart by their result.
                activity.navigate(PaymentWithCodeActivity::class.java, index as Int, TransitionType.FROM_BOTTOM)
            }
            7 -> {
                val activity = parentProvider.endpoint as ActivityTracker
                activity.navigate(FlocashPaymentActivity::class.java, index as Int, TransitionType.FROM_BOTTOM)
            }
            8 -> {
                val activity = parentProvider.endpoint as ActivityTracker
                activity.navigate(PaymentWithCodeActivity::class.java, index as Int, TransitionType.FROM_BOTTOM)
            }
            9 -> {
                val activity = parentProvider.endpoint as ActivityTracker
                activity.navigate(Card3DSecureActivity::class.java, index as Int, TransitionType.FROM_BOTTOM)
            }
            10 -> {
                val activity = parentProvider.endpoint as ActivityTracker
                activity.navigate(ViewImageActivity::class.java, index as Int, TransitionType.FROM_BOTTOM)
            }
            11 -> {
                val activity = parentProvider.endpoint as ActivityTracker
                activity.navigate(WebBrowserActivity::class.java, index as Int, TransitionType.RIGHT_TO_LEFT)
            }
            // This is the same call as branch 0 and the final else. The account-details screen is
            // therefore reached both by these two explicit selectors and by any unmatched one.
            12 -> (parentProvider.endpoint as ActivityTracker).openPaymentAccountDetails(index as Int)
            13 -> {
                val activity = parentProvider.endpoint as ActivityTracker
                activity.navigate(NotificationsActivity::class.java, index as Int, TransitionType.RIGHT_TO_LEFT)
            }
            14 -> {
                (parentProvider.endpoint as ActivityTracker).navigate(ExpirationDateActivity::class.java, index as Int, TransitionType.FADE)
            }
            // Branches 15, 18 and 26 call openListPage with RIGHT_TO_LEFT. No screen class is
            // passed, so ActivityTracker alone decides which page opens.
            15 -> (parentProvider.endpoint as ActivityTracker).openListPage(index as Int, TransitionType.RIGHT_TO_LEFT)
            16 -> {
                val activity = parentProvider.endpoint as ActivityTracker
                // Branch 22 opens this same screen with RIGHT_TO_LEFT instead. For
                // NotificationDetailsActivity, the selector decides only the animation.
                activity.navigate(NotificationDetailsActivity::class.java, index as Int, TransitionType.FROM_BOTTOM)
            }
            17 -> {
                val activity = parentProvider.endpoint as ActivityTracker
                activity.navigate(RegionPickerActivity::class.java, index as Int, TransitionType.FROM_BOTTOM)
            }
            18 -> {
                val activity = parentProvider.endpoint as ActivityTracker
                activity.openListPage(index as Int, TransitionType.RIGHT_TO_LEFT)
            }
            19 -> {
                val activity = parentProvider.endpoint as ActivityTracker
                activity.navigate(RegionPickerActivity::class.java, index as Int, TransitionType.FROM_BOTTOM)
            }
            20 -> {
                val activity = parentProvider.endpoint as ActivityTracker
                // Branch 21 is identical to this one. Both open IdentityCodeActivity sliding from
                // the right.
                activity.navigate(IdentityCodeActivity::class.java, index as Int, TransitionType.RIGHT_TO_LEFT)
            }
            21 -> {
                val activity = parentProvider.endpoint as ActivityTracker
                activity.navigate(IdentityCodeActivity::class.java, index as Int, TransitionType.RIGHT_TO_LEFT)
            }
            22 -> {
                val activity = parentProvider.endpoint as ActivityTracker
                activity.navigate(NotificationDetailsActivity::class.java, index as Int, TransitionType.RIGHT_TO_LEFT)
            }
            23 -> {
                val activity = parentProvider.endpoint as ActivityTracker
                // Example: with device 23, accept(3) opens ProfileDeletionActivity from the bottom
                // with request code 3.
                activity.navigate(ProfileDeletionActivity::class.java, index as Int, TransitionType.FROM_BOTTOM)
            }
            24 -> {
                val activity = parentProvider.endpoint as ActivityTracker
                activity.navigate(FeedbackDetailsActivity::class.java, index as Int, TransitionType.RIGHT_TO_LEFT)
            }
            25 -> {
                val activity = parentProvider.endpoint as ActivityTracker
                activity.navigate(PixDetailsActivity::class.java, index as Int, TransitionType.FROM_BOTTOM)
            }
            // After this branch, any selector not matched above, for example 27 or -1, reaches the
            // else branch. That branch opens payment account details with the received request
            // code.
            26 -> (parentProvider.endpoint as ActivityTracker).openListPage(index as Int, TransitionType.RIGHT_TO_LEFT)
            else -> (parentProvider.endpoint as ActivityTracker).openPaymentAccountDetails(index as Int)
        }
    }
}
