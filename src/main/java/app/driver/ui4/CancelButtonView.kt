/*
 * Presents the cancel button on the on-the-way screen and shows or hides it only through an
 * animation call.
 */
package app.driver.ui4

import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import app.imagehelper.ViewAnimations
import app.ui.widgets.TextValueView

class CancelButtonView(val activity: DriverOnTheWayActivity) : TextValueView(activity, R.id.driver_on_the_way_cancel_button, 0) {
    override fun setVisible(visible: Boolean) {
        // super is not called, so the base class's visibility handling is skipped and only the
        // animation call runs.
        ViewAnimations.animateVisibility(view, visible, activity.isStarted, DriverOnTheWayActivity.getEtaValue(activity))
    }
}
