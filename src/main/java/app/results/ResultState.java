package app.results;

/**
 * A pending endpoint's state as a Subchannel keeps it in pendingEndpoints: ready once its result
 * has come in (StoreReset kind 23 drops the ready ones through StatePredicate kind 8).
 */
public interface ResultState {
    boolean isReady();
}
