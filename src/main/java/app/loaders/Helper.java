package app.loaders;

import app.loader.Loader;
import app.payment2.PaymentRequestBuilder;
import io.reactivex.rxjava3.functions.Action;

/**
 * A step of app.imagehelper.DispatchTask kind 27's request build over the shared builder. Kind 0
 * sets the endpoint's address (the second step, after the scheme).
 */
public final class Helper implements Action {
    public final PaymentRequestBuilder builder;
    public final Loader loader;
    public final int kind;

    public Helper(PaymentRequestBuilder builder, Loader loader, int kind) {
        this.builder = builder;
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                builder.setAddress(loader.address);
                return;
            default:
                throw new IllegalArgumentException("Helper kind " + kind);
        }
    }
}
