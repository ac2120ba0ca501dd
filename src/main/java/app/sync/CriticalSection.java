package app.sync;

/**
 * A section run under a synchronization guard (the data transport's SynchronizationGuard
 * CriticalSection), as app.factory2.MultiDispatchLambda implements it: storing one event.
 */
public interface CriticalSection {
    Object storeEvent();
}
