package adapters;

/**
 * The statistics source app.core3.SubjectStreams is built over: target is the stream of statistics
 * aggregations (a subjects.Dispatcher) that SubjectStreams keeps the latest of.
 */
public final class StatisticsAdapter {
    public final Object target;

    public StatisticsAdapter(Object target) {
        this.target = target;
    }
}
