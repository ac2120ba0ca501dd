package app.lambdas

import android.content.Intent
import app.booking3.OrderBooking
import app.notification2.NotificationFeature
import app.notification2.OnlineStatusFeature
import java.util.Optional

/**
 * The driver features' stream consumers, chosen by [kind] (the feature is [target]):
 * 4 = the notifications feature's order updates (NotificationFeature kind 0, the ViewDelegate's
 * order bookings): an order that is no longer open has its notification cleared;
 * 5 = the bubble feature's available offers (NotificationFeature kind 1): the app is brought to
 * the front with the feature's launcher intent;
 * 6 = the shift state (OnlineStatusFeature, DriverServiceActor.shiftSubject): once the session has
 * no shift or order left (an empty Optional), the stored online flag is reset to false.
 */
class ConsumerRef(@JvmField val target: Any, @JvmField val kind: Int) : g50.f_2<Any> {

    override fun accept(value: Any) {
        when (kind) {
            4 -> {
                val feature = target as NotificationFeature
                val booking = value as OrderBooking
                val id = booking.getId()
                if (id != null && !booking.isOpen()) {
                    feature.cancelNotification(id.toString())
                }
            }
            5 -> {
                val feature = target as NotificationFeature
                feature.context.startActivity(Intent(feature.state as Intent))
            }
            6 -> {
                val feature = target as OnlineStatusFeature
                val shift = value as Optional<*>
                if (!shift.isPresent) {
                    feature.store.putString("DRIVER_LAST_STATUS_IS_ONLINE_KEY", false.toString())
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
