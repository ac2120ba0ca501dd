package app.ui.input

import android.view.View
import app.driver.ui4.WaypointViewHolder
import app.ui5.AboutFeatureItemHolder
import recycler.BaseViewHolder

/**
 * Row holder creator chosen by kind, for an ExtendedViewHolderFactory. Kind 2: a feature row of
 * the about-feature list (AboutFeatureFactory); kind 8: a waypoint row (driver_waypoint_item) of
 * the on-the-way screen's linked addresses list (OnTheWayViewProvider); no other kind has a caller.
 */
class ViewHolderCreator(@JvmField val kind: Int) : (View) -> BaseViewHolder {
    override fun invoke(view: View): BaseViewHolder = when (kind) {
        2 -> AboutFeatureItemHolder(view)
        8 -> WaypointViewHolder(view)
        else -> throw IllegalArgumentException("Unknown view holder kind: $kind")
    }
}
