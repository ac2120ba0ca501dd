/*
 * Serves several callbacks over an untyped target, chosen by kind. Kind 0 logs the bubble accept
 * event for an OfferBooking target. Kind 1 cancels, or defers cancelling, a NotificationFeature
 * notification for an offer with a pending action. Any other kind stores whether the driver's
 * status counts as online. test ignores kind and casts the target to RideProcessor, so it works
 * only with such a target.
 */
package app.notification2

import app.analytics.OrderTypeTagger
import app.api.DriverStatus
import app.async.BubbleManager
import app.booking3.OfferBooking
import app.factory2.DeferredAction
import app.ride.processor.RideProcessor
import app.analytics.Analytics

class OfferEventHandler(val target: Any, val kind: Int) : g50.f_2<Any>, g50.i_2 {

    override fun accept(any: Any) {
        when (kind) {
        0 -> {
        val offer = target as OfferBooking

        Analytics.logEvent("Bubble_AcceptOrder", OrderTypeTagger(offer, 1))
}
        1 -> {
            val offer = any as OfferBooking
            val feature = target as NotificationFeature
            val pendingAction = offer.pendingAction
            val identifier = offer.getId()
            // Offers with no pending action or no id are ignored.
            if (pendingAction == null || identifier == null) {
                return
            }
            // Ordinal 3 cancels at once; 1, 2 and 4 cancel now if notified, else once notified
            when (pendingAction.ordinal) {
                1, 2, 4 -> {
                    feature.run {
                        val offerId = identifier.toString()
                        // An offer that already has a pendingCallback is left alone, so a repeated
                        // event never replaces the deferred cancel.
                        if (offer.pendingCallback == null) {
                            if (offer.finished) {
                                cancelNotification(offerId)
                            } else {
                                val listener = DeferredAction(feature, offerId, offer)
                                if (offer.pendingCallback == null) {
                                    offer.pendingCallback = listener
                                }
                            }
                        }
                    }
                }
                3 -> feature.cancelNotification(identifier.toString())
            }
        }
        else -> {
            // Example: Pair(true, status) stores "true" when status is in ONLINE_STATUSES and
            // "false" otherwise, while Pair(false, status) stores nothing and keeps the previous
            // value.
            val pair = any as Pair<*, *>
            val isOnline = pair.first as Boolean
            val status = pair.second as DriverStatus
            if (isOnline) {
                val feature = target as OnlineStatusFeature
                val isOnline = status in OnlineStatusFeature.ONLINE_STATUSES
                feature.store.putString("DRIVER_LAST_STATUS_IS_ONLINE_KEY", isOnline.toString())
            }
        }
    }
    }

    override fun test(any: Any): Boolean {
        val offer = any as OfferBooking
        // An offer passes only if it is available, the processor's command handler is not
        // suspended, and no bubble is shown.
        return offer.isAvailable() && !(target as RideProcessor).commandHandler.suspended && !BubbleManager.bubbleShown
    }
}
