/*
 * Builds one binding of the driver on-the-way screen for a fixed index, from views, the map
 * fragment and helper bindings of that activity. Many indices come in pairs: a plain one and a
 * linked one built on the views whose ids end in linked, such as the passenger name at 0 and 18,
 * or the call button at 2 and 20. Each invoke constructs anew and nothing is cached.
 */
package app.driver.ui4

import app.view2.ExtendedViewHolderFactory
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import com.lanviren.taxi.driver.view.map.DriverMapFragment
import app.ui.input.ViewHolderCreator as WaypointHolderFactory
import app.callback2.RecyclerAdapter as BaseScreenList
import app.ui.widgets.TextValueView as ButtonPresenter
import app.ui.widgets.ToolbarLeftButton
import app.ui.widgets.TextViewPresenter

/**
 * Creates the on-the-way screen binding selected by [index].
 */
class OnTheWayViewProvider(val activity: DriverOnTheWayActivity, val index: Int):
    ()-> Any? {
        /**
         * Callers cast the Any? result to the type their index yields. Indices 16 and 27 return
         * raw views and 5 returns the map fragment. Any index above 28, or below 0, builds the
         * address container.
         */
        override fun invoke(): Any? = when (index) {
            0 -> TextViewPresenter(activity, R.id.driver_on_the_way_passenger_name)
            1 -> AvatarImageView(activity, R.id.driver_on_the_way_passenger_info_photo)
            2 -> ButtonPresenter(
                activity,
                R.id.driver_on_the_way_call_button
            )
            3 -> ToolbarLeftButton(activity,
                R.id.driver_on_the_way_message_button
            )
            4 -> OnTheWayMapDelegate(activity)
            // The cast throws if no DriverMapFragment is registered under the map fragment id.
            5 -> (activity.supportFragmentManager
                .findFragmentById(R.id.map_fragment) as DriverMapFragment)
            6 -> TrafficButtonView(activity)
            7 -> TextViewPresenter(activity, R.id.driver_on_the_way_passenger_message)
            8 -> OnTheWayTaximeterVisibility(activity)
            9 -> TextViewPresenter(activity, R.id.driver_on_the_way_distance)
            10 -> TextViewPresenter(activity, R.id.driver_on_the_way_time)
            // The money binding and the linked pickup time binding receive their container views
            // as looked up here.
            11 -> MoneyTextView(
                activity,
                activity.findViewById<View>(R.id.driver_on_the_way_money_container)
            )
            12 -> TextViewPresenter(activity, R.id.driver_on_the_way_next_job_label_linked)
            13 -> OnTheWayCancelButton(activity)
            14 -> DriverOnTheWayPickupTimeLinkedView(
                activity,
                activity.findViewById<View>(R.id.driver_on_the_way_pickup_time_container_linked)
            )
            // Builds the list of linked addresses: each row inflates the driver waypoint item
            // layout through the waypoint holder factory, stacked vertically by a default linear
            // layout manager.
            15 -> BaseScreenList(activity
                .findViewById<RecyclerView>(R.id
                    .driver_on_the_way_addresses_linked), ExtendedViewHolderFactory(
                R.layout.driver_waypoint_item, 0, WaypointHolderFactory(8)
            ), LinearLayoutManager(activity), false, null)
            16 -> activity.findViewById<View>(R.id.driver_on_the_way_navigate_button)
            17 -> DriverOnTheWayNavigateButton(activity)
            18 -> TextViewPresenter(activity, R.id.driver_on_the_way_passenger_name_linked)
            19 -> AvatarImageView(activity, R.id
                .driver_on_the_way_passenger_info_photo_linked)
            20 -> ButtonPresenter(
                activity,
                R.id.driver_on_the_way_call_button_linked
            )
            21 -> ToolbarLeftButton(activity, R.id
                .driver_on_the_way_message_button_linked)
            22 -> MessageIconToggle(activity)
            23 -> MessageViewProxy(activity)
            24 -> TextViewPresenter(activity, R.id.driver_on_the_way_passenger_message_linked)
            25 -> PassengerInfoContainerView(activity)
            26 -> ButtonPresenter(activity, R.id.driver_on_the_way_integration_button_linked)
            27 -> activity
                .findViewById<View>(R.id.driver_on_the_way_navigate_button_text)
            28-> TextViewPresenter(activity, R.id.driver_on_the_way_warning_text)
            else -> AddressContainerView(activity)
        }
}
