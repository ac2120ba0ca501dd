package app.ops;

/**
 * One request that an rx.SubscriptionManager tracks: the manager, the subscription's disposable
 * (an e50.c_2 held in the manager's disposables) and the completable subject it waits on (a d60.d_2
 * held in the manager's pending set). ActionRunnable kind 11 takes both out of the manager and then
 * disposes the subscription; it casts each field to those types.
 */
public final class TrackedRequest {
    public final Object manager;
    public final Object disposable;
    public final Object subject;

    public TrackedRequest(Object manager, Object disposable, Object subject) {
        this.manager = manager;
        this.disposable = disposable;
        this.subject = subject;
    }
}
