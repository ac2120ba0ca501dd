/*
 * Presents the on-the-way pickup time text and makes a second given view follow its visibility,
 * hiding that view as gone rather than invisible.
 */
package app.driver.ui4

import android.view.View
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import app.ui.widgets.TextViewPresenter

class PickupTimeHolder(
    activity: DriverOnTheWayActivity,
    val view2: View
) : TextViewPresenter(activity, R.id.driver_on_the_way_pickup_time, 0) {

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        view2.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
