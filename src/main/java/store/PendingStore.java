package store;

import java.util.HashMap;

/**
 * NotificationController's registry of push subscribers: [subscriptions] maps each subscriber
 * (an app.notifications.PushContext, one per StatsFeature) to the disposable that removes it
 * again (app.list2.ItemMapper kind 6 builds it); an incoming external push is offered to every
 * key (app.driver.orders.ActionConsumer kind 4). The constructor's argument is the map's initial
 * capacity (assumed).
 */
public final class PendingStore {
    public final HashMap<Object, Object> subscriptions;

    public PendingStore(int initialCapacity) {
        this.subscriptions = new HashMap<>(initialCapacity);
    }
}
