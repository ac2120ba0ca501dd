package app.deferred;

/**
 * Told once a deferred component becomes available (Firebase's Deferred.DeferredHandler shape), with the
 * provider of it: app.factory2.MultiDispatchLambda registers with the analytics connector it provides.
 */
public interface DeferredHandler {
    void resolveProvider(ResultFuture provider);
}
