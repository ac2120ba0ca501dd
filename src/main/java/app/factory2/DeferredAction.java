package app.factory2;

/**
 * A ride's pending notification clean-up (RideWrapper.pendingCallback): when the ride finishes,
 * the notification under key is cancelled through target (the NotificationFeature); owner is the
 * ride that holds it. app.notification2.OfferEventHandler kind 1 queues one on an offer that ended
 * before its ride wrapper was finished.
 */
public final class DeferredAction {
    public final Object target;
    public final Object key;
    public final Object owner;

    public DeferredAction(Object target, Object key, Object owner) {
        this.target = target;
        this.key = key;
        this.owner = owner;
    }
}
