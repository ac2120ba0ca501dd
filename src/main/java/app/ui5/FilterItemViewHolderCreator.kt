package app.ui5

import android.app.Activity
import android.view.View
import recycler.BaseViewHolder

/**
 * The filter lists' row creator (TransactionsViewFactory 1, ScheduledJobsViewFactory 5 through
 * ExtendedViewHolderFactory): a new FilterItemViewHolder for each inflated chip. The screen's
 * activity and the caller's kind number are kept as given; no row reads them.
 */
class FilterItemViewHolderCreator(val activity: Activity, val kind: Int) : (View) -> BaseViewHolder {
    constructor(activity: Activity) : this(activity, 0)

    override fun invoke(view: View): BaseViewHolder = FilterItemViewHolder(view)
}
