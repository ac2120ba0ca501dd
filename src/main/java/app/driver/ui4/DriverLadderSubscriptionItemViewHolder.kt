/*
 * Item view holder for one name and value row of a ladder subscription detail list, binding a text
 * presenter to the row's name view and one to its value view.
 */
package app.driver.ui4

import android.view.View
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R
import ladder.LadderSubscriptionItemView
import recycler.BaseViewHolder

class DriverLadderSubscriptionItemViewHolder(
    itemView: View
) : BaseViewHolder(itemView), LadderSubscriptionItemView {

    val nameView = TextViewPresenter(itemView, R.id.driver_ladder_subscription_item_info_item_name, 0)
    val valueView = TextViewPresenter(itemView, R.id.driver_ladder_subscription_item_info_item_value, 0)

}
