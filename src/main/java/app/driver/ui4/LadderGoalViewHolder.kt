/*
 * Binds the name, value and icon views of one ladder goal item, each found by id inside the given
 * item view; unlike the other holders here, it extends no base view holder.
 */
package app.driver.ui4

import android.view.View
import com.movi.taxi.partner.R
import diff.DiffListener
import app.widget.SideMenuTextColorStyler
import app.ui.widgets.AvatarView
import app.ui.widgets.TextViewPresenter

class LadderGoalViewHolder(itemView: View) : DiffListener {
    val nameView =
        TextViewPresenter(itemView, R.id.driver_ladder_goal_item_name, 0)
    val valueView =
        SideMenuTextColorStyler(itemView, R.id.driver_ladder_goal_item_value,5)
    val iconView =
        AvatarView(itemView, R.id.driver_ladder_goal_item_icon, 0)

}
