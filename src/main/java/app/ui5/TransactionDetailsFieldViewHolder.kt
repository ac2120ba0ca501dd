/*
 * Holds the name and value presenters for one transaction details field row, both looked up in the
 * row's view at construction.
 */
package app.ui5

import android.view.View
import app.model.Listener
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R
import recycler.BaseViewHolder

class TransactionDetailsFieldViewHolder(itemView: View) : BaseViewHolder(itemView), Listener {
	val nameView: TextViewPresenter = TextViewPresenter(itemView, R.id.transaction_details_field_name, 0)
	val valueView: TextViewPresenter = TextViewPresenter(itemView, R.id.transaction_details_field_value, 0)
}
