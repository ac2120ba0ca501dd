/*
 * Text presenter whose visibility change also reaches a related view. For a profile row it toggles
 * the rating container. Otherwise it toggles both the text and a separate time container view.
 */
package app.widget

import android.view.View
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R

class SideMenuRatingTextView private constructor(view: View, private val target: Any?, textViewId: Int) :
        TextViewPresenter(view, textViewId) {

    constructor(view: View, target: SideMenuProfileViewHolder) : this(
        view,
        target,
        R.id.side_menu_item_rating_text
    )
    constructor(itemView: View) : this(
        itemView,
        itemView.findViewById<View>(R.id.driver_waypoint_time_container),
        R.id.driver_waypoint_time
    )

    override fun setVisible(visible: Boolean) {
        // In the profile case super is not called, so only the container's visibility changes.
        if (target is SideMenuProfileViewHolder) {
            target.ratingContainerView.visibility = if (visible) View.VISIBLE else View.GONE
        } else {
            super.setVisible(visible)
            (target as View).visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
