/*
 * Bubble button actions for BubbleController, chosen by kind: 0 accepts the current offer, 1 opens
 * the driver app, and any other kind declines the offer. Accept and decline both do nothing until
 * updateOffer has stored an offer.
 */
package app.notification2

import app.analytics.OrderTypeTagger
import app.api.OfferOrigin
import app.notifications.PushRegistry
import app.analytics.Analytics
import app.util.FlowUtils
import java.util.Optional

class OfferActionFunction(val controller: BubbleController, val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
        0 -> {
        val offersInteractor = controller.offersInteractor
        val currentOffer = controller.currentOffer ?: return

        val createdByOperator = currentOffer.getCreatedBy() == OfferOrigin.CREATED_BY_DISPATCHER
        val offerSettings = offersInteractor.inFlight
        val createdByOperatorValue = createdByOperator.toString()
        val preferences = offerSettings.store
        // The value is "true" or "false". It goes to storage and to any subject registered under
        // the same key, so observers see it at once.
        preferences.storage.putString("last_offer_is_created_by_operator", createdByOperatorValue)
        preferences.subjects["last_offer_is_created_by_operator"]?.onNext(Optional.ofNullable(createdByOperatorValue))

        // The creator flag is stored either way, but the accept request is sent only when the
        // offer has no pending action.
        if (currentOffer.pendingAction == null) {
            PushRegistry.setPushState(currentOffer.getClientId(), true, 2)

            // The accept event is logged once the request is subscribed
            controller.subscriptions.c(
                FlowUtils.toFlow(r50.g_2(offersInteractor.acceptOffer(currentOffer), OfferEventHandler(currentOffer, 0), 1))
                    .k(BubbleEventConsumer(controller, 0), BubbleErrorConsumer(controller, 0))
            )
        }
}
        1 -> controller.launchDriverApp()
        else -> {
            val offersInteractor = controller.offersInteractor
            val currentOffer = controller.currentOffer ?: return

            PushRegistry.setPushState(currentOffer.getClientId(), true, 3)

            offersInteractor.declineOffer(currentOffer)
            // After declining, the bubble is redrawn from the last notification stored by
            // updateOffer.
            controller.currentNotification?.let {
                controller.bubbleWindow?.updateBubble(it)
            }

            Analytics.logEvent("Bubble_RejectOrder", OrderTypeTagger(currentOffer, 0))

        }
    }
    }
}
