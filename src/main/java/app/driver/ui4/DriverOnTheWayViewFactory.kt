/*
 * Builds, by kind number, the objects the driver-on-the-way screen binds: presenters over views
 * found by id, the swipe slider and binders on it, a waypoint adapter, an animation duration and
 * an unread-message dot. Each invoke creates a new object, and kind 7 also adds a view to the
 * toolbar, so calling it twice for one kind duplicates them.
 */
package app.driver.ui4

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.logging.ServiceSupplier
import app.ui.widgets.BaseViewPresenter
import app.ui.widgets.TextValueView
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.platform.view.SlideToActionView
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity

class DriverOnTheWayViewFactory(val activity: DriverOnTheWayActivity, val kind: Int) : () -> Any {

	/**
	 * Returns Any, so callers must cast to the type their kind yields; kind 10 gives a boxed Int,
	 * not a view. Every kind outside 0 to 17 falls through to OnTheWayPassengerInfoVisibility.
	 */
	override fun invoke(): Any {
		when (kind) {
            0 ->  return DriverMessageIconToggle(activity)
            1 ->  return activity.findViewById<SlideToActionView>(R.id.driver_on_the_way_swipe_button)
            // Reading driverStatusView.value builds that binding first. It must be a
            // SlideToActionView or the cast throws, and kind 3 relies on the same.
            2 ->  return SlideToActionTextBinder(activity.driverStatusView.value as SlideToActionView)
            3 ->  return SlideToActionColorBinder(activity.driverStatusView.value as SlideToActionView)
            4 ->  return SosButtonHolder(activity, activity.findViewById<TextView>(R.id.sos_button_text))
            5 ->  return WaypointAdapter(ServiceSupplier(activity, 25))
            6 ->  return OnTheWayDelayedAction(activity, 2)
            7 -> {
                val layout = run {
                    val activity = activity
                    activity.findViewById<FrameLayout>(R.id.toolbar)
                }

                val density = activity.resources.displayMetrics.density
                // Sizes are given in dp, turned into pixels and truncated: at density 2.75 the dot
                // is 33 px square with 22 px margins.
                val size = (12 * density).toInt()
                val margin = (8 * density).toInt()

                val view = ImageView(activity)
                // Left non-clickable so the dot does not take taps from the toolbar beneath it.
                view.isClickable = false
                view.setImageResource(R.drawable.ic_message_unread_dot)

                val params = FrameLayout.LayoutParams(size, size)
                params.gravity = Gravity.END or Gravity.TOP
                // Sits in the toolbar's top end corner, inset on the top and both sides, with no
                // bottom margin.
                params.setMargins(margin, margin, margin, 0)
                view.layoutParams = params

                // The toolbar must be a FrameLayout for these params. The dot is added last, so it
                // draws over the earlier children.
                layout.addView(view)
                return BaseViewPresenter(view)
            }

            8 ->  return DriverOnTheWayAddressView(activity)
            9 ->  return PickupTimeHolder(activity, activity.findViewById<View>(R.id.driver_on_the_way_pickup_time_container))
            10 ->  return activity.resources.getInteger(R.integer.expand_animation_duration)
            11 ->  return CancelButtonView(activity)
            12 ->  return TextValueView(activity, R.id.driver_on_the_way_integration_button)
            13 ->  return AssignedByOperatorTextView(activity, activity.findViewById<View>(R.id.driver_on_the_way_assigned_by_operator_container))
            14 ->  return DriverOnTheWayStatusView(activity, activity.findViewById<View>(R.id.driver_on_the_way_status_container))
            15 ->  return OnTheWayMessageVisibility(activity)
            16 ->  return AvatarImageBinderAlt(activity, R.id.driver_on_the_way_passenger_photo)
            17 ->  return TextViewPresenter(activity, R.id.driver_on_the_way_message_text)
            else -> return OnTheWayPassengerInfoVisibility(activity)
        }
	}

}
