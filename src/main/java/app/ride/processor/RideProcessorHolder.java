package app.ride.processor;

/**
 * Holds the app's one RideProcessor for the graph's adapters (ActionHandler kind 2 reads
 * {@code processor} from the MultiPurposeAdapter's target).
 */
public final class RideProcessorHolder {

    public final RideProcessor processor;

    public RideProcessorHolder(RideProcessor processor) {
        this.processor = processor;
    }
}
