/*
 * Empty-state text for scheduled jobs. Its setVisible also shows or hides the activity's
 * placeHolder, using GONE when hidden, so the text and the placeholder change together on each
 * call.
 */
package app.driver.ui4

import android.view.View
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity

class ScheduledJobsNoItemsView(
    private val activity: DriverScheduledJobsActivity
) : TextViewPresenter(
    activity, R.id.scheduled_jobs_no_items_text, 0
) {
    override fun setVisible(
        isVisible: Boolean
    ) {
        super.setVisible(isVisible)
        activity.placeHolder.apply {
            visibility = if (isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
