/*
 * Holds one recent job waypoint row for a recycler list: name, time and address text presenters,
 * plus an icon binding that draws the pickup, stop or dropoff marker.
 */
package app.driver.ui4

import android.view.View
import com.movi.taxi.partner.R
import diff.DiffListener as DriverRecentJobWaypointListener
import recycler.BaseViewHolder
import app.ui.widgets.TextViewPresenter

class DriverRecentJobWaypointHolder(
    itemView: View
) : BaseViewHolder(itemView), DriverRecentJobWaypointListener {
    val name = TextViewPresenter(itemView, R.id.driver_recent_job_waypoint_item_name, 0)

    val time = TextViewPresenter(itemView, R.id.driver_recent_job_waypoint_item_time, 0)

    val icon = VehicleInfoOptionHolder(itemView)

    val address = TextViewPresenter(itemView, R.id.driver_recent_job_waypoint_item_address, 0)
}
