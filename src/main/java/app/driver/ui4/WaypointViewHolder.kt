/*
 * Holds one waypoint row's bindings, created once when the holder is constructed. timeView wraps
 * the whole row view, and the others wrap the two address lines and the pin image by id.
 */
package app.driver.ui4

import android.view.View
import app.contracts.AppContract
import app.widget.SideMenuRatingTextView
import recycler.BaseViewHolder
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R

class WaypointViewHolder(view: View) : BaseViewHolder(view), AppContract {

    @JvmField val timeView = SideMenuRatingTextView(view)
    @JvmField val addressLine1 = TextViewPresenter(view, R.id.driver_waypoint_address_line1)
    @JvmField val addressLine2 = TextViewPresenter(view, R.id.driver_waypoint_address_line2)
    @JvmField val pinImage = WaypointPinImageView(view, R.id.driver_waypoint_image)
}
