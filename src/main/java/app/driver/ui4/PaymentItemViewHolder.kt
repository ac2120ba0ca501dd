/*
 * Holds one payment item row, wrapping its name and value text views, both found by id in the item
 * view.
 */
package app.driver.ui4

import android.view.View
import com.movi.taxi.partner.R
import app.payment.PaymentStateHolder
import recycler.BaseViewHolder
import app.ui.widgets.TextViewPresenter

class PaymentItemViewHolder(itemView: View) : BaseViewHolder(itemView), PaymentStateHolder {
    val nameView =
        TextViewPresenter(itemView, R.id.driver_payment_item_name, 0)
    val valueView =
        TextViewPresenter(itemView, R.id.driver_payment_item_value, 0)
}
