/*
 * Tracks the foreground activity and applies app-wide window state to each activity as it
 * attaches. On attach it records the activity and replays navigations queued while none was
 * attached. It notifies the listener when the ready queue stops being empty and publishes the
 * activity to LOG. It then syncs the keep-screen-on flag with ready, refreshes the no-internet bar
 * on modal activities and logs an analytics event when the orientation changes. The open and show
 * helpers each pass navigate a fixed target class, and startActivity passes the caller's.
 */
package app.lifecycle

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.provider.Settings
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import app.listen.EndpointListener
import com.movi.taxi.partner.R
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity
import com.lanviren.taxi.android.presentation.view.flocash.PaymentAccountDetailsActivity
import com.lanviren.taxi.android.presentation.view.listpage.ListPageActivity
import app.util.startActivityOrToast
import app.analytics.Analytics
import app.analytics.BaseOrderAnalytics
import app.ui.model.TransitionType
import app.sheet.BaseModalActivity
import bottombar.BottomBarManager
import app.navigation4.ActivityNavigator
import app.navigation4.PendingNavigation
import app.driver.router.RouterHost
import java.util.Optional

class ActivityTracker : ActivityNavigator(), RouterHost, EndpointListener {

    /**
     * Last orientation seen. It starts at 0, which is neither the portrait nor the landscape
     * constant, so the first portrait or landscape activity to attach always logs an event.
     */
    var orientation = 0

    override fun onActivityAttached(newActivity: Activity) {
        activity = newActivity
        // Captured before the add, so the check below can tell whether this attach made the queue
        // non-empty.
        val isEmpty = readyQueue.isEmpty()
        if (!readyQueue.contains(newActivity)) {
            readyQueue.add(newActivity)
        }

        // Queued navigations are replayed now that an activity is attached, then cleared so the
        // next attach does not run them again.
        pendingNavigations.forEach { (it as PendingNavigation).let { p -> navigate(p.targetClass, p.controllerId, p.transition) } }
        pendingNavigations.clear()

        if (isEmpty != readyQueue.isEmpty()) {
            notifyListener()
        }
        LOG.onNext(Optional.of(newActivity))
        // Both branches are needed: an activity that already carries the flag must lose it once
        // ready is false.
        if (ready) {
            newActivity.window.addFlags(FLAG_KEEP_SCREEN_ON)
        } else {
            newActivity.window.clearFlags(FLAG_KEEP_SCREEN_ON)
        }

        if (newActivity is BaseModalActivity) {
            // A non-null navigationHandler supplies the bar's text and action; when it is null the
            // bar's item stack is emptied so no stale bar remains.
            val notification = navigationHandler
            if (notification != null) {
                newActivity.showNoInternetBar(notification.text, notification.actionText, notification.action, notification.onDismiss)
            } else {
                (newActivity.noInternetBarHolder.value as BottomBarManager).itemStack.clear()
            }
        }

        // This local shadows the field. For example, if the field holds portrait and a landscape
        // activity attaches, the field becomes landscape and the landscape event is logged; a
        // second landscape activity logs nothing.
        val orientation = newActivity.resources.configuration.orientation
        if (this.orientation != orientation) {
            this.orientation = orientation
            when(orientation) {
                Configuration.ORIENTATION_PORTRAIT -> BaseOrderAnalytics.pendingFlag.apply {
                   Analytics.logEvent("Driver_OrientationSwitch_Portrait")
                }
                Configuration.ORIENTATION_LANDSCAPE -> BaseOrderAnalytics.pendingFlag.apply {
                    Analytics.logEvent("Driver_OrientationSwitch_Landscape")
                }
            }
        }
    }

    fun openAppSettings() {
        // Runs only while the ready queue holds an activity, because the package name and the
        // launch both come from activity.
        if (!readyQueue.isEmpty()) {
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", activity.packageName, null)
            }
            activity.startActivityOrToast(intent, R.string.General_Toast_FailedOpenAppSettings)
        }
    }

    fun openListPage(controllerId: Int, enterAnim: TransitionType) =
            navigate(ListPageActivity::class.java, controllerId, enterAnim)

    fun openPaymentAccountDetails(controllerId: Int) =
            navigate(PaymentAccountDetailsActivity::class.java, controllerId, TransitionType.FROM_BOTTOM)

    /** navigate under the name library.throttle.ToggleConsumer opens the instant offer screen by. */
    fun startActivity(targetClass: Class<*>, controllerId: Int, transition: TransitionType) =
            navigate(targetClass, controllerId, transition)

    /** The card's 3-D Secure page (app.map.ActionConsumer kind 10), as ScreenRouter opens it. */
    fun show3DSecurePage(controllerId: Int, enterAnim: TransitionType) =
            navigate(com.lanviren.taxi.android.presentation.view.Card3DSecureActivity::class.java, controllerId, enterAnim)

    override fun openSignInStatus(controllerId: Int, enterAnim: TransitionType) =
            navigate(SignInStatusActivity::class.java, controllerId, enterAnim)

}
