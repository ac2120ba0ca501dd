package app.common;

import app.api.ApiAddPaymentAccountResponse;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps the server's answer to a payment-account request, chosen by kind. Kind 1
 * (app.binding3.ContentLoader.load): the added account of an ApiAddPaymentAccountResponse, made
 * into the TaggedPaymentFragment the loader's content holds by the manager's LoginGate (the gate
 * whose fragments are TaggedPaymentFragments), as ResourceLoader maps its answers through
 * CompatCallbacks and its gates.
 */
public final class ResponseHandler implements Function<Object, Object> {
    public final PaymentAccountsManager manager;
    public final int kind;

    public ResponseHandler(PaymentAccountsManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        if (kind == 1) {
            return manager.walletMapper.apply(((ApiAddPaymentAccountResponse) response).paymentAccount);
        }
        throw new IllegalStateException("ResponseHandler kind " + kind + " is not written");
    }
}
