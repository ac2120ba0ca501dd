/*
 * Binds the on-the-way cancel button and routes each visibility change through ViewAnimations,
 * using the activity's started flag and ETA value read on every call.
 */
package app.driver.ui4

import app.imagehelper.ViewAnimations
import app.ui.widgets.TextValueView
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity

class OnTheWayCancelButton(val activity: DriverOnTheWayActivity) :
    TextValueView(activity, R.id.driver_on_the_way_cancel_button_linked, 0) {

    public override fun setVisible(visible: Boolean) {
        val started = activity.isStarted
        val etaValue = DriverOnTheWayActivity.getEtaValue(activity)
        ViewAnimations.animateVisibility(view, visible, started, etaValue)
    }
}
