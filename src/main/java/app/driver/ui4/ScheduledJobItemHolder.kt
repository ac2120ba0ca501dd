/*
 * Holds the widgets of one scheduled-job row: time texts, pickup, stops, drop-off, reject and
 * accept buttons, and a progress view. Each widget is found by id in the row view once, at
 * construction. The fields are exposed as plain Java fields for the code that binds job data. The
 * init block sets the fixed pin images, so later binding does not redo them.
 */
package app.driver.ui4

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.graphics.IconUtils
import app.markers.PinIcon
import diff.DiffListener as ScheduledJobView
import app.ui.widgets.BaseViewPresenter
import app.ui.widgets.TextValueView
import app.ui.widgets.TextViewPresenter
import app.widget.SideMenuTextColorStyler
import com.movi.taxi.partner.R
import recycler.BaseViewHolder

class ScheduledJobItemHolder(itemView: View) : BaseViewHolder(itemView), ScheduledJobView {
    /**
     * time and timeLeft use the text color styler, each with its own number (8 and 9), while the
     * other texts use TextViewPresenter.
     */
    @JvmField val time: SideMenuTextColorStyler = SideMenuTextColorStyler(itemView, R.id.scheduled_jobs_item_time, 8)
    @JvmField val timeLeft: SideMenuTextColorStyler = SideMenuTextColorStyler(itemView, R.id.scheduled_jobs_item_time_left, 9)
    @JvmField val pickup: TextViewPresenter = TextViewPresenter(itemView, R.id.scheduled_jobs_item_pickup, 0)
    @JvmField val stopsContainer: BaseViewPresenter = BaseViewPresenter(itemView, R.id.scheduled_jobs_item_stops_container)
    @JvmField val stopsCount: TextViewPresenter = TextViewPresenter(itemView, R.id.scheduled_jobs_stops_count, 0)
    @JvmField val dropOffContainer: BaseViewPresenter = BaseViewPresenter(itemView, R.id.scheduled_jobs_item_dropOff_container)
    @JvmField val dropOff: TextViewPresenter = TextViewPresenter(itemView, R.id.scheduled_jobs_item_dropOff, 0)
    @JvmField val dropOffTimeAndDistance: TextViewPresenter =
        TextViewPresenter(itemView, R.id.scheduled_jobs_item_drop_off_time_and_distance_text, 0)
    @JvmField val rejectButton: TextValueView = TextValueView(itemView, R.id.scheduled_jobs_item_reject_button, 0)
    @JvmField val acceptButton: TextValueView = TextValueView(itemView, R.id.scheduled_jobs_item_accept_button, 0)
    @JvmField val progress: BaseViewPresenter = BaseViewPresenter(itemView, R.id.scheduled_jobs_item_progress)

    init {
        // Pin A marks the pickup and pin B the drop-off, and both are drawn at the size_M
        // dimension.
        itemView.findViewById<AppCompatImageView>(R.id.scheduled_jobs_pin_pickup).setImageDrawable(
            IconUtils.pinDrawable(PinIcon.A, itemView.context, R.dimen.size_M)
        )
        itemView.findViewById<AppCompatImageView>(R.id.scheduled_jobs_pin_dropoff).setImageDrawable(
            IconUtils.pinDrawable(PinIcon.B, itemView.context, R.dimen.size_M)
        )
    }
}
