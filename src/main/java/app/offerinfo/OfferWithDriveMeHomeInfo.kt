/*
 * Pairs an offer booking with its driving-home event as one value.
 */
package app.offerinfo

import app.api.DrivingHomeEvent
import app.booking3.OfferBooking

data class OfferWithDriveMeHomeInfo(
    val offer: OfferBooking,
    val driveMeHomeEvent: DrivingHomeEvent
)
