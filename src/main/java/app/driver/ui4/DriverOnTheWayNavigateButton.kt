/*
 * Shows or hides the navigate button and, along with it, animates or hides the activity's map
 * container and reschedules the activity's refresh runnable.
 */
package app.driver.ui4

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import app.imagehelper.RunnableAnimationListener
import app.ui.widgets.TextValueView
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity

class DriverOnTheWayNavigateButton internal constructor(private val activity: DriverOnTheWayActivity) : TextValueView(
    activity,
    R.id.driver_on_the_way_navigate_button,
    0
) {

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        // Each call first removes any pending refresh and stops any running map animation, so a
        // hide that follows a show cancels the refresh the show scheduled.
        val handler = activity.mainHandler
        handler.removeCallbacks(activity.refreshRunnable.value as Runnable)
        activity.getMapContainerView().clearAnimation()
        if (visible) {
            // Scales the map container's width from 0 to full while its height stays the same,
            // pivoting on its right edge and vertical middle, so it grows leftward.
            var animation = ScaleAnimation(
                0f, 1f, 1f, 1f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            // Without fillAfter, the container would snap back to its unscaled state once the 800
            // ms animation ends.
            animation.fillAfter = true
            animation.duration = 800
            animation.setAnimationListener(RunnableAnimationListener(OnTheWayDelayedAction(activity, 4)))
            activity.getMapContainerView().startAnimation(animation)
            // The refresh fires 5800 ms after this call, which is 5000 ms after the 800 ms
            // animation would finish.
            handler.postDelayed(activity.refreshRunnable.value as Runnable, 5800)
            return
        }
        // Hiding takes the map container out of layout at once, with no animation.
        activity.getMapContainerView().visibility = View.GONE
    }
}
