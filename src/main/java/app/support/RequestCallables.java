package app.support;

import java.util.concurrent.Callable;

import app.gateway.PaymentKey;

/**
 * A value read from a top-up request when the chain runs (WalletTopUpPresenter.startTopUp's
 * Maybe.fromCallable, kind 4): the wallet account the request already names, null (an empty
 * Maybe) when it names none, so that a new wallet is created first. No caller builds another kind.
 */
public final class RequestCallables implements Callable<Object> {
    public final PaymentKey request;
    public final int kind;

    public RequestCallables(PaymentKey request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return request.account;
    }
}
