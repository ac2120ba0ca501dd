/*
 * Lists the order's waypoints on the on-the-way screen and reads all state from the controller
 * that callbackSupplier returns on each call. Before loading, it shows one row per booking point;
 * once loaded, it shows at most one row, for the current stage.
 */
package app.driver.ui4

import android.view.LayoutInflater
import android.view.ViewGroup
import app.booking3.OrderBooking
import app.ui4.ClickGuard
import com.movi.taxi.partner.R
import app.driver.ui.DriverOnTheWayController
import app.driver.ui.PresenterCallback
import recycler.BaseViewHolder
import recycler.ItemAdapter
import app.logging.ServiceSupplier

class WaypointAdapter(
    val callbackSupplier: ServiceSupplier
) : ItemAdapter<BaseViewHolder>() {
    override fun countItems(): Int {
        // callbackSupplier must return a DriverOnTheWayController, or this cast throws.
        val driverOnTheWayView = callbackSupplier.get() as DriverOnTheWayController
        val statusHolder = driverOnTheWayView.statusHolder
        if (statusHolder != null) {
            // Example: unloaded with a booking pointCount of 3 gives 3 rows; loaded with an order
            // pointCount of 3 gives 1 row, and with 0 gives none; a null status holder gives 0.
            return if (!statusHolder.loaded) {
                (statusHolder.value as OrderBooking).pointCount
            } else if ((statusHolder.owner as DriverOnTheWayController).order.pointCount > 0) {
                1
            } else {
                0
            }
        } else {
            return 0
        }
    }

    override fun bindHolder(holder: BaseViewHolder, position: Int) {
        val waypointHolder = holder as WaypointViewHolder
        val driverOnTheWayView = callbackSupplier.get() as DriverOnTheWayController
        val statusHolder = driverOnTheWayView.statusHolder
        // Rows exist only when countItems found a non-null statusHolder, and this method relies on
        // that. When loaded, the single row binds the current stage index instead of its position.
        if (statusHolder.loaded) {
            statusHolder.bindRow((statusHolder.value as OrderBooking).currentStageIndex, waypointHolder)
        } else {
            statusHolder.bindRow(position, waypointHolder)
        }

        waypointHolder.itemView.setOnClickListener(ClickGuard(PresenterCallback(driverOnTheWayView, position)))
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The row is inflated with attachToRoot false, so the RecyclerView adds it itself.
        val vc = LayoutInflater.from(parent.context).inflate(R.layout.driver_waypoint_item, parent, false)
        return WaypointViewHolder(vc)
    }
}
