package app.account;

import app.api.PaymentMethod;
import app.card.CardState;

/**
 * Maps a wallet top-up's result to the presenter's next step, by kind. Kind 0
 * (app.config.ImageCodec kind 23, the top-up chain's last step for every method): the presenter's
 * handling of the result for the selected method (WalletTopUpPresenter.handlePaymentResult: the
 * result as is, a method's external flow, or a failure).
 */
public final class TopUpResultMapper implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final WalletTopUpPresenter presenter;
    public final PaymentMethod method;
    public final int kind;

    public TopUpResultMapper(WalletTopUpPresenter presenter, PaymentMethod method, int kind) {
        this.presenter = presenter;
        this.method = method;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object result) {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        return presenter.handlePaymentResult((CardState) result, method);
    }
}
