/*
 * Holds the header row of the scheduled-jobs list, binding its single header text view by id at
 * construction.
 */
package app.driver.ui4

import android.view.View
import app.offers.ScheduledJobsHeaderView
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R
import recycler.BaseViewHolder

class ScheduledJobsHeaderHolder(headerView: View) : BaseViewHolder(headerView), ScheduledJobsHeaderView {
    @JvmField val header: TextViewPresenter = TextViewPresenter(headerView, R.id.scheduled_jobs_header, 0)
}
