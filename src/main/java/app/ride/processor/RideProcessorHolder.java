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

    /** Over the app's request client (AccountMenuScreen: the component's requestClient), which is the RideProcessor. */
    public RideProcessorHolder(requests.RequestClient client) {
        this((RideProcessor) client);
    }
}
