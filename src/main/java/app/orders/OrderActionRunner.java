package app.orders;

import functions.Action;

/**
 * An order screen's cancellation step with no payload, run as a completable's action
 * (m50.g_2 kind 2). Kind 1 (CANCEL_ORDER_FROM_WARNING): the warning accepted, the reasons follow.
 */
public final class OrderActionRunner implements Action {
    public final OrderActions actions;
    public final int kind;

    public OrderActionRunner(OrderActions actions, int kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                actions.continueAfterWarning();
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
