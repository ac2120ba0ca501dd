/*
 * Holds one restriction list row and exposes a presenter for its restriction_name text view as a
 * plain Java field.
 */
package app.driver.ui4

import android.view.View
import android.widget.TextView
import app.account2.ItemRequest
import recycler.BaseViewHolder
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R

class RestrictionViewHolder(
    itemView: View
) : BaseViewHolder(itemView), ItemRequest {

    @JvmField val name: TextViewPresenter = TextViewPresenter(itemView.findViewById<TextView>(R.id.restriction_name))
}
