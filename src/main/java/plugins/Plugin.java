package plugins;

import app.ride.processor.RideProcessor;

/**
 * A part of the driver's session that lives as long as a RideProcessor (RideProcessor.addPlugin
 * attaches it once): attach subscribes it to the processor's streams and listeners, detach releases
 * what attach took.
 */
public interface Plugin {
    void attach(RideProcessor processor);

    void detach(RideProcessor processor);
}
