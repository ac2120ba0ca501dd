package app.driver.ui4

import android.view.View
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R
import diff.DiffListener
import recycler.BaseViewHolder

/**
 * One row of the main screen's priority message strip (DriverMainViewFactory slot 24, layout
 * priority_message_item): the message's text. The companion makes the rows from inflated views,
 * as ExtendedViewHolderFactory asks.
 */
class PriorityMessageViewHolder(itemView: View) : BaseViewHolder(itemView), DiffListener {
    val text = TextViewPresenter(itemView, R.id.priority_message_item_text, 0)

    companion object : (View) -> BaseViewHolder {
        override fun invoke(view: View): BaseViewHolder = PriorityMessageViewHolder(view)
    }
}
