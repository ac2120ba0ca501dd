package app.payment2;

/**
 * The state of one payment-method list that FleetListPresenter shows: the presenter it belongs to,
 * the methods by id, the items waiting to be shown, and the request in flight (its subscription and
 * the ticket that request was made with; both cleared together). ReleaseRunnable kind 0 drops the
 * request and shows the pending items, ScreenFactory kind 0 opens a method's page from it. Fields
 * are untyped as their readers cast them (FleetListPresenter, HashMap, LinkedList, Disposable).
 */
public final class PaymentHolder {
    public final Object fleetPresenter;
    public final Object methods;
    public final Object pending;
    public Object subscription;
    public Object ticket;

    public PaymentHolder(Object fleetPresenter, Object methods, Object pending) {
        this.fleetPresenter = fleetPresenter;
        this.methods = methods;
        this.pending = pending;
    }
}
