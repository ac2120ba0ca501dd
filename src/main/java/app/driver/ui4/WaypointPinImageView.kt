/*
 * Sets a waypoint pin image from a location-type string. Current-location variants get their own
 * pins, both pickup types share one, final and real drop-off share one, and unknown strings get
 * the pickup pin.
 */
package app.driver.ui4

import android.view.View
import android.widget.ImageView
import app.ui.widgets.BaseViewBinding
import com.movi.taxi.partner.R

class WaypointPinImageView(outer: View, id: Int) : BaseViewBinding(outer, id) {

    /**
     * Matching is exact and case-sensitive. A null or non-String value makes the cast throw.
     */
    override fun setValue(value: Any?) {
        (view as ImageView).setImageResource(when (value as String) {
            "FINAL_DROPOFF_CURRENT_LOCATION" -> R.drawable.ic_pin_dropoff_current
            "FINAL_DROPOFF_LOCATION" -> R.drawable.ic_pin_dropoff
            "MIDDLE_DROPOFF_LOCATION" -> R.drawable.ic_pin_middle_dropoff
            "PICKUP_LOCATION" -> R.drawable.ic_pin_pickup
            "NEXT_PICKUP_LOCATION" -> R.drawable.ic_pin_pickup
            "REAL_DROPOFF_LOCATION" -> R.drawable.ic_pin_dropoff
            "PICKUP_CURRENT_LOCATION" -> R.drawable.ic_pin_pickup_current
            "MIDDLE_DROPOFF_CURRENT_LOCATION" -> R.drawable.ic_pin_middle_dropoff_current
            else -> R.drawable.ic_pin_pickup
        })
    }
}
