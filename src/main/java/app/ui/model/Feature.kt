package app.ui.model

import app.ride.processor.RideProcessor

/**
 * A session feature run by a RideProcessor: start subscribes it to the processor's streams, stop
 * disposes those subscriptions (NotificationFeature, OnlineStatusFeature,
 * ForegroundNotificationManager).
 */
interface Feature {
    fun start(processor: RideProcessor)

    fun stop(processor: RideProcessor)
}
