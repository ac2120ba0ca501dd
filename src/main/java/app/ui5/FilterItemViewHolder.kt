package app.ui5

import android.view.View
import android.widget.TextView
import app.ui.widgets.TextViewPresenter
import recycler.BaseViewHolder

/**
 * One chip of a horizontal filter list (transactions_filter_item, scheduled_jobs_filter_item): the
 * row is a single TextView, shown through a TextViewPresenter as the other list rows show their
 * texts.
 */
class FilterItemViewHolder(itemView: View) : BaseViewHolder(itemView) {
    val titleView = TextViewPresenter(itemView as TextView)
}
