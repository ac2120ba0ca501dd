/*
 * Carries the text and flags that describe one offer shown in the bubble: pricing, arrival and
 * trip estimates, route points, customer details, payment methods and hints. Only isProcessing,
 * isPreorder, bonusForDriverHint and paymentMethodsForBubble are non-null.
 */
package app.async

import app.payment.PaymentMethods
import app.timeline.TimelineInfo

/**
 * As a data class, two instances with equal values in all 26 properties compare equal.
 */
data class DriverBubbleOfferInfo(
    val timelineInfo: TimelineInfo?,
    val costType: String?,
    val cost: String?,
    val estimationTimeOfArrival: String?,
    val estimationDistanceOfArrival: String?,
    val priceMultiplier: String?,
    val channelName: String?,
    val notes: String?,
    val additionalInfo: String?,
    val pickupPoint: String?,
    val stopPoint: String?,
    val dropoffPoint: String?,
    val acceptText: String?,
    val isProcessing: Boolean,
    val isPreorder: Boolean,
    val customerName: String?,
    val customerRating: String?,
    val bonusForDriverHint: String,
    val bonusForDriver: String?,
    val perMeasurementCost: String?,
    val paymentMethodsForBubble: PaymentMethods,
    val tollRoadsText: String?,
    val arriveTimeAndDistance: String?,
    val tripTimeAndDistance: String?,
    val driveMeHomeHint: String?,
    val assignedByOperatorHint: String?

)
