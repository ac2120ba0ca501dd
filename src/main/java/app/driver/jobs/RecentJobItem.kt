package app.driver.jobs

import app.ui.widgets.BaseViewPresenter
import app.ui.widgets.TextViewPresenter
import diff.DiffListener

/**
 * One row of the recent jobs list as its binder fills it: time, status, pickup, the stops row and
 * the drop-off row.
 */
interface RecentJobItem : DiffListener {
    val time: TextViewPresenter
    val status: TextViewPresenter
    val pickup: TextViewPresenter
    val stopsContainer: BaseViewPresenter
    val stopsCount: TextViewPresenter
    val dropOffContainer: BaseViewPresenter
    val dropOff: TextViewPresenter
}
