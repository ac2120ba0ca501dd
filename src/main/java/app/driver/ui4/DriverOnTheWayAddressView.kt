/*
 * Presents the address container on the on-the-way screen, overriding visibility to animate the
 * container instead of using the base class's handling.
 */
package app.driver.ui4

import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import app.imagehelper.ViewAnimations
import app.ui.widgets.TextValueView

class DriverOnTheWayAddressView(val activity: DriverOnTheWayActivity) : TextValueView(
    activity, R.id.driver_on_the_way_address_container, 0
) {
    override fun setVisible(visible: Boolean) {
        ViewAnimations.animateVisibility(view, visible, activity.isStarted, DriverOnTheWayActivity.getEtaValue(activity))
    }
}
