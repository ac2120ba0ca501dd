/*
 * Supplies the recent jobs screen parts by type: 0 is the page title, 1 the empty-state text, 2
 * the empty-state placeholder, and any other value the job list. The list uses a vertical
 * LinearLayoutManager and dividers. Its NotificationDispatcher receives every RecentJobsView view
 * type in declaration order and builds holders through the activity's createRecentJobViewHolder.
 */
package app.driver.ui4

import androidx.recyclerview.widget.LinearLayoutManager
import app.callback2.RecyclerList as RecyclerListView
import app.divider.DividerDecoration
import app.driver.NotificationDispatcher
import app.ui.widgets.BaseViewPresenter
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R
import recentjobs.RecentJobsView as DriverRecentJobsView
import com.lanviren.taxi.driver.view.DriverRecentJobsActivity

class DriverRecentJobsViewFactory(
    private val activity: DriverRecentJobsActivity, private val type: Int
) : () -> Any? {

    override fun invoke() = when (type) {
        0 -> TextViewPresenter(activity, R.id.recent_jobs_page_title)
        1 -> TextViewPresenter(activity, R.id.recent_jobs_no_orders_text)
        2 -> BaseViewPresenter(activity, R.id.recent_jobs_no_orders_placeholder)
        else -> RecyclerListView(
            activity,
            R.id.recent_jobs_recycler_view,
            NotificationDispatcher(
                DriverRecentJobsView.ViewType.entries.toTypedArray(),
                activity::createRecentJobViewHolder
            ),
            LinearLayoutManager(activity),
            DividerDecoration(activity)
        )
    }
}
