package app.workflow;

import app.api.WalletOperationResponse;
import app.gateway.PaymentKey;
import io.reactivex.rxjava3.functions.Function;

/**
 * A step of a top-up request's chain (WalletTopUpPresenter.startTopUp, kind 1): the answer to the
 * wallet creation the request's merchant asked for, as the wallet account the top-up is then made
 * to (the same kind of value as the account the request already names). No caller builds another
 * kind.
 */
public final class RequestMappers implements Function<Object, Object> {
    public final PaymentKey request;
    public final int kind;

    public RequestMappers(PaymentKey request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        return ((WalletOperationResponse) response).walletId;
    }
}
