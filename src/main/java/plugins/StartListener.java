package plugins;

import app.ride.processor.RideProcessor;

/**
 * Told when a RideProcessor starts: RideProcessor.start calls each of the start listeners its
 * ProcessorArgs hand it, before it observes authorization.
 */
public interface StartListener {
    void onProcessorStart(RideProcessor processor);
}
