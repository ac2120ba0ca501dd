/*
 * Recycler holder for a transaction row, wrapping its icon, date and amount views. The amount view
 * goes to a SideMenuTextColorStyler with argument 2.
 */
package app.ui5

import android.view.View
import recycler.BaseViewHolder
import app.list2.HeaderSection
import app.ui.widgets.AvatarView
import app.widget.SideMenuTextColorStyler
import com.movi.taxi.partner.R

class TransactionHolder(itemView: View): BaseViewHolder(itemView), HeaderSection
{
    val iconHolder = AvatarView(itemView, R.id.transaction_icon, 0)
    val dateHolder = TextColorView(itemView, R.id.transaction_date)
    val amountHolder = SideMenuTextColorStyler(itemView, R.id.transaction_amount, 2)
}
