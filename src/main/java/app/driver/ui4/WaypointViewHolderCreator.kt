package app.driver.ui4

import android.view.View
import recycler.BaseViewHolder

/**
 * Makes the recent job screen's waypoint rows (driver_recent_job_waypoint_item) from inflated
 * views, for RecentOrderViewFactory's waypoint list.
 */
internal object WaypointViewHolderCreator {

    val factory: (View) -> BaseViewHolder = { view -> DriverRecentJobWaypointHolder(view) }
}
