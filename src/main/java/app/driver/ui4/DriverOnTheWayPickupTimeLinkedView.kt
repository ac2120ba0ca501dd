/*
 * Pickup time text presenter that keeps a second view in step: each setVisible call also shows or
 * hides the linked view. A hidden linked view is set to GONE, so it gives up its layout space.
 */
package app.driver.ui4

import android.view.View
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity

class DriverOnTheWayPickupTimeLinkedView(
    activity: DriverOnTheWayActivity,
    private val linkedView: View
) : TextViewPresenter(
    activity, R.id.driver_on_the_way_pickup_time_linked, 0
) {
    override fun setVisible(
        isVisible: Boolean
    ) {
        super.setVisible(isVisible)
        linkedView.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
