/*
 * Applies driver status, order and reset events to ForegroundNotificationManager, chosen by kind.
 */
package app.notification2

import app.api.DriverStatus
import app.booking3.OrderBooking
import app.functions.ResultListener
import app.pricing.StageGroups as PricingStages
import rx.Preloader

class ServiceStateSubscriber(
    val manager: ForegroundNotificationManager,
    val kind: Int
) : ResultListener<Any> {
    override fun accept(status: Any) {
        when(kind){
            0 -> {
                manager.driverStatus = status as DriverStatus
                manager.updateNotification()
            }
            1 -> {
                val order = status as OrderBooking
                // An order is considered only when none is held or it is the held instance;
                // updates for any other order are ignored.
                if (manager.currentOrder == null || order === manager.currentOrder) {
                    val orderStatus = order.status
                    // Billable stages make the order current, stages in neither set clear it, and
                    // excluded stages leave it unchanged; an update runs in all three cases.
                    if (PricingStages.billableStages.contains(orderStatus)) {
                        manager.currentOrder = order
                    } else if (!PricingStages.excludedStages.contains(orderStatus)) {
                        manager.currentOrder = null
                    }
                    manager.updateNotification()
                }
            }
            else -> {
                status as Preloader
                // Reset: setting IDLE makes the next non-idle status count as a change and restart
                // the notification; no update runs now.
                manager.stopService()
                manager.notificationStatus = ImageCodec.IDLE
                manager.contentCache.entries.clear()
                manager.hasPendingOrders = false
                manager.currentOrder = null
                manager.driverStatus = null
            }
        }
    }
}
