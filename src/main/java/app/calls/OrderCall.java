package app.calls;

import java.util.concurrent.Callable;

import app.api.CancelReason;
import app.booking3.OrderBooking;
import app.model3.Money;
import app.orders.OrderActions;

/**
 * An order screen's cancellation step with its payload, run by a CompletableFromCallable
 * (app.rx.completable.CallableCompletion kind 0): 2 launches the cancellation of the booking,
 * 3 cancels with the chosen reason, 4 with the custom reason's text, 5 confirms the fee.
 */
public final class OrderCall implements Callable<Object> {
    public final int kind;
    public final OrderActions actions;
    public final Object payload;

    public OrderCall(int kind, OrderActions actions, Object payload) {
        this.kind = kind;
        this.actions = actions;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 2:
                actions.launch((OrderBooking) payload);
                break;
            case 3:
                actions.cancelWithReason((CancelReason) payload);
                break;
            case 4:
                actions.cancelWithComment((String) payload);
                break;
            case 5:
                actions.confirmFee((Money) payload);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return payload;
    }
}
