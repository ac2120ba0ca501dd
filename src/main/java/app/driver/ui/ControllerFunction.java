package app.driver.ui;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * A screen controller's answer as the next step of a flow (o50.r_2 kind 0, flatMap). Kind 16:
 * PaymentSummaryController's change-total dialog (ItemFactory kind 4, a ConfirmPresenter) that came
 * back confirmed (MultiFactory kind 20 lets only confirmEnabled through): the step gives TRUE, and
 * the consumer after it (TripFlowConsumer kind 2) finishes the summary screen; it reads only that a
 * value came (the value is assumed, as results.ResultFunction's accounts).
 */
public final class ControllerFunction implements Function<Object, MaybeSource<Object>> {
    public final int kind;

    public ControllerFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public MaybeSource<Object> apply(Object controller) {
        if (kind != 16) {
            // Kind 16 is the only one any caller builds.
            throw new IllegalArgumentException("kind " + kind);
        }
        return Maybe.just(Boolean.TRUE);
    }
}
