package app.lambdas

import android.content.Intent
import app.booking3.OrderBooking
import app.notification2.NotificationFeature
import app.notification2.OnlineStatusFeature
import java.util.Optional

/**
 * The features' stream consumers by kind (each built as (feature, kind)):
 * - 4: NotificationFeature kind 0, the session's orders (ViewDelegate.getExecutor()): the order's
 *   pushed notification (tagged with the order id) is cancelled and recorded as cleared, as kind 1 of
 *   OfferEventHandler does for an offer the driver acted on (assumed: the order is now shown in the app).
 * - 5: NotificationFeature kind 1, an available offer while no bubble shows (OfferEventHandler 2's
 *   test): the app is brought to the front with the feature's NEW_TASK launcher intent.
 * - 6: OnlineStatusFeature, DriverServiceActor.shiftSubject: an empty Optional (no shift or order any
 *   more, as ClearSessionTask posts when the session is cleared) forgets the stored last online status
 *   (assumed), so it is not restored for a session that ended.
 */
class ConsumerRef(@JvmField val target: Any, @JvmField val kind: Int) : io.reactivex.rxjava3.functions.Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            4 -> {
                val feature = target as NotificationFeature
                val id = (value as OrderBooking).getId() ?: return
                feature.cancelNotification(id.toString())
            }
            5 -> {
                val feature = target as NotificationFeature
                feature.context.startActivity(feature.state as Intent)
            }
            6 -> {
                val feature = target as OnlineStatusFeature
                if (!(value as Optional<*>).isPresent) {
                    feature.store.remove("DRIVER_LAST_STATUS_IS_ONLINE_KEY")
                }
            }
            else -> throw IllegalArgumentException("ConsumerRef kind $kind is built by no caller")
        }
    }
}
