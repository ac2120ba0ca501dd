/*
 * Creates the binding for one slot of the recent order screen, chosen by the index given at
 * construction, and makes a new one on each call. The slots cover the titles, the customer's
 * avatar, name and contact buttons, the detail rows, the waypoint list, the map, and the payment
 * and cost widgets. The result is Any and must be cast by the caller according to the index.
 */
package app.driver.ui4

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback2.ListSection
import app.callback2.RecyclerAdapter
import app.divider.DividerDecoration
import app.driver.NotificationDispatcher
import orderdetails.LineMode as FieldStyle
import app.ui.widgets.AvatarView
import app.ui.widgets.IndicatorBinding
import app.ui.widgets.MapPadding
import app.ui.widgets.MapViewController
import app.ui.widgets.TextViewPresenter
import app.ui.widgets.ToolbarLeftButton
import app.view2.ExtendedViewHolderFactory
import com.google.android.gms.maps.MapView
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity

internal class RecentOrderViewFactory(
    private val activity: DriverRecentOrderActivity,
    private val index: Int
) : () -> Any {

    override fun invoke(): Any {
        // Any index outside 0 to 13, including 14 and negative values, yields the customer title
        // presenter.
        return when (index) {
            0 -> TextViewPresenter(activity, R.id.driver_recent_job_page_title)
            1 -> AvatarView(activity, R.id.driver_recent_job_customer_avatar)
            2 -> ToolbarLeftButton(activity, R.id.driver_recent_job_customer_call)
            // Indexes 3 and 4 bind the same message view, once as a toolbar button and once as an
            // indicator.
            3 -> ToolbarLeftButton(activity, R.id.driver_recent_job_customer_message)
            4 -> IndicatorBinding(activity, R.id.driver_recent_job_customer_message)
            5 -> TextViewPresenter(activity, R.id.driver_recent_job_customer_name)
            6 -> TextViewPresenter(activity, R.id.driver_recent_job_route_title)
            7 -> TextViewPresenter(activity, R.id.driver_recent_job_price_multiplier)
            // Detail rows come from a NotificationDispatcher given every FieldStyle entry and the
            // activity's createFieldViewHolder. They are laid out in a vertical, non-reversed list
            // with dividers.
            8 -> RecyclerAdapter(
                activity,
                R.id.driver_recent_job_details,
                NotificationDispatcher(
                    FieldStyle.entries.toTypedArray(),
                    activity::createFieldViewHolder
                ),
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false),
                false,
                DividerDecoration(activity),
                80
            )
            // Waypoints use a list section of driver_recent_job_waypoint_item rows created by
            // WaypointViewHolderCreator.factory, with dividers between them.
            9 -> ListSection(
                activity,
                R.id.driver_recent_job_waypoints,
                ExtendedViewHolderFactory(
                    R.layout.driver_recent_job_waypoint_item,
                    1,
                    WaypointViewHolderCreator.factory
                ),
                DividerDecoration(activity),
                8
            )
            // The controller is returned at once, while the size_M padding on all four sides goes
            // to MapPadding through getMapAsync, so it is applied only when the map is delivered,
            // which may be after this call returns.
            10 -> {
                val resources = activity.resources
                val padding = resources.getDimensionPixelSize(R.dimen.size_M)
                val mapView = activity.findViewById<MapView>(R.id.driver_recent_job_map)
                val controller = MapViewController(mapView)
                mapView.getMapAsync(MapPadding(padding, padding, padding, padding))
                controller
            }
            11 -> TextViewPresenter(activity, R.id.driver_recent_job_payment_status)
            12 -> StyledTextColorView(activity, R.id.driver_recent_job_total_cost)
            // The arrow view is given the cost container view itself, found here, rather than an
            // id.
            13 -> RecentJobArrowView(activity, activity.findViewById<View>(R.id.driver_recent_job_cost_container))
            else -> TextViewPresenter(activity, R.id.driver_recent_job_customer_title)
        }
    }
}
