/*
 * Applies two kinds of events to ForegroundNotificationManager, chosen by kind, and triggers a
 * notification update after a change.
 */
package app.notification2

import app.api.DriverProperties
import app.booking3.OrderBooking
import app.functions.ResultListener
import rx.Preloader

class ForegroundStateSubscriber(
    val manager: ForegroundNotificationManager,
    val kind: Int
) : ResultListener<Any?> {
    override fun accept(value: Any?) {
        when(kind) {
            0 -> {
                value as Preloader
                // Kind 0 ignores the emitted value and reads the offline future-orders flag from
                // the tariff state; a null actor or state gives false.
                manager.hasPendingOrders = (manager.serviceActor?.tariffState as DriverProperties?)?.futureOrdersWhenOffline ?: false
                manager.updateNotification()
            }
            else -> {
                val order = value as OrderBooking
                // Identity check: only the held order is cleared, and only then does an update
                // run.
                if (manager.currentOrder === order) {
                    manager.currentOrder = null
                    manager.updateNotification()
                }
            }
        }
    }
}
