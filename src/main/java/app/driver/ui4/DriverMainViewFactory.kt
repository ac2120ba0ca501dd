/*
 * Builds one main-screen view or presenter per type code and returns Any?, so the caller must cast
 * to the expected type. Each call looks views up by id and constructs a fresh object, so asking
 * twice for the same type gives two wrappers over one view. Only type 24 does more setup, wiring
 * the horizontal priority-message list and its snapping. Any code outside 0 to 28 calls
 * activity.callSuperBackPressed() and returns its result instead of a view.
 */
package app.driver.ui4

import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback2.RecyclerAdapter
import app.dimens.SnapOnScrollListener as SnapAttachment
import app.dimens.SnapHelperCallback
import app.dimens.SnapTarget as SnapPosition
import app.dimens.ItemSpacing
import app.ui.widgets.BaseViewPresenter
import app.ui.widgets.TextValueView
import app.ui.widgets.TextViewPresenter
import app.view2.ExtendedViewHolderFactory
import com.movi.taxi.partner.R
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator
import com.lanviren.taxi.driver.view.DriverMainActivity

class DriverMainViewFactory(
    private val activity: DriverMainActivity, private val type: Int
) : () -> Any? {

    override fun invoke() = when (type) {
        0 -> activity.findViewById<TextView>(R.id.preorders_new_label)
        // Wraps activity.newPreordersView instead of looking up an id, so that activity member is
        // read at the moment this type is created.
        1 -> TextViewPresenter(activity.newPreordersView)
        2 -> activity.findViewById<View>(R.id.main_show_heatmap_button)
        3 -> ShowHeatmapButton(activity)
        4 -> BaseViewPresenter(activity, R.id.driver_main_progress)
        5 -> activity.findViewById<View>(R.id.main_show_drivers_button)
        6 -> ShowDriversButton(activity)
        7 -> MainTrafficButtonHolder(activity)
        8 -> activity.findViewById<SwitchCompat>(R.id.main_status_switch)
        9 -> activity.findViewById<TextView>(R.id.main_status_switch_off)
        10 -> activity.findViewById<TextView>(R.id.main_status_switch_on)
        11 -> activity.findViewById<View>(R.id.main_status_container)
        12 -> DayNightSwitchHolder(
            activity,
            activity.statusSwitch
        )

        13 -> TextValueView(activity, R.id.main_working_radius_button)
        14 -> TextValueView(activity, R.id.main_drive_me_home_button)
        15 -> activity.findViewById<ImageViewWithIndicator>(R.id.main_open_side_menu)
        16 -> TextValueView(activity, R.id.main_drive_me_home_on_button)
        17 -> BaseViewPresenter(activity, R.id.main_drive_me_home_container)
        18 -> BaseViewPresenter(activity, R.id.main_drive_me_home_checkmark)
        19 -> SosButton(activity)
        20 -> TextValueView(activity, R.id.main_back_to_trip_button)
        21 -> BaseViewPresenter(activity, R.id.main_demo_view)
        22 -> MainIndicatorToggle(activity)
        23 -> TextValueView(activity, R.id.main_balance)
        24 -> {
            // This branch returns the adapter, not the RecyclerView. The layout manager passed in
            // makes the list scroll sideways and not reversed.
            val messagesRecyclerView: RecyclerView = activity.findViewById<RecyclerView>(R.id.main_messages)
            val adapter =
                RecyclerAdapter(
                    messagesRecyclerView,
                    ExtendedViewHolderFactory(
                        R.layout.priority_message_item,
                        0,
                        PriorityMessageViewHolder.Companion
                    ),
                    LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false),
                    true
                )

            // Orientation is read only when this branch runs, so the spacing and snap mode stay
            // fixed for this adapter's life. Landscape passes 1 to ItemSpacing and
            // SnapHelperCallback and snaps to item starts. Portrait passes 0 and snaps to item
            // centers.
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                messagesRecyclerView.addItemDecoration(
                    ItemSpacing(messagesRecyclerView.resources, 1)
                )
                val helper = SnapHelperCallback(
                    1,
                    messagesRecyclerView
                )
                // snaps the messages to the nearest item start
                messagesRecyclerView.addOnScrollListener(
                    SnapAttachment(SnapPosition.NEAREST_START, helper, null)
                )
            } else {
                messagesRecyclerView.addItemDecoration(
                    ItemSpacing(messagesRecyclerView.resources, 0)
                )
                val helper = SnapHelperCallback(
                    0,
                    messagesRecyclerView
                )
                // snaps the messages to the nearest item center
                messagesRecyclerView.addOnScrollListener(
                    SnapAttachment(SnapPosition.NEAREST_CENTER, helper, null)
                )
            }

            adapter
        }

        // Types 25 to 28 present the trip totals (duration, rides, distance and earnings), each
        // found by its id.
        25 -> TextViewPresenter(activity, R.id.main_total_duration)
        26 -> TextViewPresenter(activity, R.id.main_total_rides)
        27 -> TextViewPresenter(activity, R.id.main_total_distance)
        28 -> TextViewPresenter(activity, R.id.main_total_earned)
        else -> activity.callSuperBackPressed()
    }
}
