/*
 * Wraps one StatsFeature reference in a holder whose field cannot be reassigned.
 */
package app.notifications;

public final class PushContext {
    public final StatsFeature context;

    public PushContext(StatsFeature feature) {
        context = feature;
    }
}
