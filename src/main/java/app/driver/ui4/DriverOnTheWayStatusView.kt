/*
 * Shows the driver's on-the-way status text and, whenever its visibility changes, also animates
 * the separate status container using the activity's started state and its ETA value.
 */
package app.driver.ui4

import android.view.View
import app.imagehelper.ViewAnimations
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity

class DriverOnTheWayStatusView(val activity: DriverOnTheWayActivity, val statusView: View?) : TextViewPresenter(activity, R.id.driver_on_the_way_status_text) {

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        // super runs first, so the text view is updated before the container's animation starts.
        ViewAnimations.animateVisibility(statusView, visible, activity.isStarted, DriverOnTheWayActivity.getEtaValue(activity))
    }
}
