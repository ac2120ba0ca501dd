/*
 * Binds one recent-job row and exposes its time, status, route and stop widgets through the
 * RecentJobItem interface, so that list code fills them without touching view ids. The presenters
 * are created once per holder and reused when the row is rebound.
 */
package app.driver.ui4

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.driver.jobs.RecentJobItem
import app.markers.PinIcon
import recycler.BaseViewHolder
import app.ui.widgets.BaseViewPresenter
import app.ui.widgets.TextViewPresenter
import app.graphics.IconUtils
import app.widget.SideMenuTextColorStyler
import com.movi.taxi.partner.R

class RecentJobItemViewHolder(view: View) : BaseViewHolder(view), RecentJobItem {

    override val time: TextViewPresenter = TextViewPresenter(view, R.id.recent_jobs_item_time, 0)
    /**
     * Unlike the other texts, the status uses a color styler, built here with 6.
     */
    override val status: SideMenuTextColorStyler = SideMenuTextColorStyler(view, R.id.recent_jobs_item_status, 6)
    override val pickup: TextViewPresenter = TextViewPresenter(view, R.id.recent_jobs_item_pickup, 0)
    /**
     * The stops and drop-off parts each have a container presenter as well as a text presenter, so
     * each block is reachable as a whole as well as through its text.
     */
    override val stopsContainer: BaseViewPresenter = BaseViewPresenter(view, R.id.recent_jobs_item_stops_container)
    override val stopsCount: TextViewPresenter = TextViewPresenter(view, R.id.recent_jobs_stops_count, 0)
    override val dropOffContainer: BaseViewPresenter = BaseViewPresenter(view, R.id.recent_jobs_item_dropOff_container)
    override val dropOff: TextViewPresenter = TextViewPresenter(view, R.id.recent_jobs_item_dropOff, 0)

    /**
     * Pin icons are set only here at creation, A for pickup and B for drop-off at size_M, so
     * rebinding a row never changes them.
     */
    init {
        view.findViewById<AppCompatImageView>(R.id.recent_jobs_pin_pickup)
            .setImageDrawable(IconUtils.pinDrawable(PinIcon.A, view.context, R.dimen.size_M))
        view.findViewById<AppCompatImageView>(R.id.recent_jobs_pin_dropoff)
            .setImageDrawable(IconUtils.pinDrawable(PinIcon.B, view.context, R.dimen.size_M))
    }

}
