package app.payment2;

import app.logging.Logger2;

/**
 * State of the order-cancellation flow that its stream callbacks (TaskConsumer) and completion
 * actions (DelayedAction) read and fill: the view they drive (a {@link PaymentView}), the order
 * being cancelled (an OrderBooking), the log, the cancellation info the server answered with (kept
 * once it offers reasons or asks for confirmation) and the cancellation request holding the fee.
 * The fields are untyped because the callbacks cast them to the type they expect.
 */
public final class CancellationPresenter {
    public final Object view;
    public final Object order;
    public final Object log = Logger2.forClass(CancellationPresenter.class);
    public Object cancellationInfo;
    public Object cancellationResult;

    public CancellationPresenter(PaymentView view, Object order) {
        this.view = view;
        this.order = order;
    }

    /**
     * Goes on with a cancellation whose status change needs no fee confirmed (app.dispatch2
     * DispatchingSupplier's default kind: no positive fee to show): completes after the step that
     * ends an accepted status change, the cancelled state shown once the order is cancelled
     * (DelayedAction's last kind, as OrderActions' send completes). Assumed from the call.
     */
    public io.reactivex.rxjava3.core.Completable proceed() {
        return io.reactivex.rxjava3.core.Completable.fromAction(() -> new DelayedAction(this, 3).run());
    }
}
