package location;

/**
 * The config's location side: it is handed each state of the config (config.LocationConsumer kind 1,
 * on the config worker, after analytics3.ForegroundStateTracker's 200 ms operator) and keeps the last
 * one it was given.
 */
public final class LocationHolder {
    public volatile Object state;

    /** The config moved to the given state. */
    public void onState(Object newState) {
        this.state = newState;
    }
}
