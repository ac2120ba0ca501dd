package app.driver.jobs

import app.ui.widgets.TextViewPresenter
import diff.DiffListener

/**
 * Row holder of the recent jobs list's header: the title the header binder fills.
 */
interface RecentJobsHeaderItem : DiffListener {
    val header: TextViewPresenter
}
