package app.settings2;

import app.ride.processor.RideProcessor;

/**
 * A session feature run by a RideProcessor: start subscribes it to the processor's streams, stop
 * disposes those subscriptions (StatsFeature, RuntimeEventSubscriber; NotificationFeature,
 * OnlineStatusFeature and ForegroundNotificationManager name it Feature).
 */
public interface ProcessorFeature {
    void start(RideProcessor processor);

    void stop(RideProcessor processor);
}
