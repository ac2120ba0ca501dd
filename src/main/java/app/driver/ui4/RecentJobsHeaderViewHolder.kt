/*
 * Holds the text presenter for a recent-jobs section header and exposes it through
 * RecentJobsHeaderItem, so binding code can set the header text.
 */
package app.driver.ui4

import android.view.View
import app.driver.jobs.RecentJobsHeaderItem
import recycler.BaseViewHolder
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R

class RecentJobsHeaderViewHolder(view: View) : BaseViewHolder(view), RecentJobsHeaderItem {

    override val header: TextViewPresenter = TextViewPresenter(view, R.id.recent_jobs_header, 0)

}
