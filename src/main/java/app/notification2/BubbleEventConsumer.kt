/*
 * Handles bubble stream values by kind. Kind 0 opens the driver app. Kind 1 sets driverActive from
 * whether the DriverStatus is in ACTIVE_DRIVER_STATUSES, then reapplies bubble visibility. Any
 * other kind passes an offer update to updateOffer.
 */
package app.notification2

import app.api.DriverStatus
import app.offerinfo.OfferWithDriveMeHomeInfo

class BubbleEventConsumer(val controller: BubbleController, val kind: Int) : g50.f_2<Any> {

    override fun accept(any: Any) {
        when (kind) {
        0 -> {
        controller.launchDriverApp()
}
        1 -> {
            val status = any as DriverStatus
            controller.driverActive = status in BubbleController.ACTIVE_DRIVER_STATUSES
            controller.updateBubbleVisibility()
        }
        else -> {
            val offerWithDriveMeHomeInfo = any as OfferWithDriveMeHomeInfo
            BubbleController.updateOffer(controller, offerWithDriveMeHomeInfo)
        }
    }
    }
}
