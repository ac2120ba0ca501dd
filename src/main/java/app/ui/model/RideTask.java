package app.ui.model;

import app.ride.processor.RideProcessor;

/**
 * A task that lives as long as a RideProcessor: onAttach starts it on the processor, onDetach
 * releases what it holds (PushRegistry, ConnectivityWatcher, ServiceLifecycleTask;
 * RideStatusTracker names it RideProcessorPlugin).
 */
public interface RideTask {
    void onAttach(RideProcessor processor);

    void onDetach(RideProcessor processor);
}
