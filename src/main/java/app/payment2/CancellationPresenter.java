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
}
