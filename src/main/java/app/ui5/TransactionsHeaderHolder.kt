package app.ui5

import android.view.View
import app.list2.HeaderSection
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R
import recycler.BaseViewHolder

/**
 * A day's header row in the transactions list (app.list2.HeaderItem, the list's HEADER rows:
 * app.connectivity.ScreenController kind 4 shows the day on it).
 */
class TransactionsHeaderHolder(itemView: View) : BaseViewHolder(itemView), HeaderSection {
    @JvmField
    val title = TextViewPresenter(itemView, R.id.transactions_list_header, 0)
}
