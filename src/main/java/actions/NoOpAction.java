package actions;

import functions.Action;

/**
 * The completion callback of a request whose success needs no handling (PaymentSummaryController's
 * total confirmation and problem report: their failures are logged or shown by the error
 * callback beside it); run does nothing, as RxJava's empty action. The kind only tells the call
 * sites apart.
 */
public final class NoOpAction implements Action {
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
