/*
 * Handles bubble stream values by kind: kind 0 logs a Throwable from the accept request, and any
 * other kind passes an OfferWithDriveMeHomeInfo to BubbleController.updateOffer.
 */
package app.notification2

import app.offerinfo.OfferWithDriveMeHomeInfo

class BubbleErrorConsumer(val controller: BubbleController, val kind: Int) : g50.f_2<Any> {


    override fun accept(any: Any) {
        when (kind) {
        0 -> {
        val throwable = any as Throwable
        controller.logger.error("Error occurred while accepting offer in bubble.", throwable)
}
        else -> {
            val offerWithDriveMeHomeInfo = any as OfferWithDriveMeHomeInfo
            BubbleController.updateOffer(controller, offerWithDriveMeHomeInfo)
        }
    }
    }
}
