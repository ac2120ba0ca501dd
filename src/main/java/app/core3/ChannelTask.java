package app.core3;

import store.PendingStore;

/**
 * Removes a push subscriber from its registry (kind 21, the one app.list2.ItemMapper kind 6
 * wraps in a RunOnce disposable): first is the registry, second the subscriber.
 */
public final class ChannelTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ChannelTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        ((PendingStore) first).subscriptions.remove(second);
    }
}
