/*
 * Holds one subscription field row and exposes its name and value presenters as Java fields
 * through the SubscriptionFieldItem interface, so binding code can fill both texts.
 */
package app.driver.ui4

import android.view.View
import trip.model.SubscriptionFieldItem
import recycler.BaseViewHolder
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R

class SubscriptionFieldViewHolder(itemView: View) : BaseViewHolder(itemView), SubscriptionFieldItem {
    @JvmField val name: TextViewPresenter = TextViewPresenter(itemView, R.id.subscription_details_field_name, 0)
    @JvmField val value: TextViewPresenter = TextViewPresenter(itemView, R.id.subscription_details_field_value, 0)
}
