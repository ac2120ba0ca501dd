package app.steps;

import annotation.loader.LoaderResult;
import app.payment2.PaymentRequestBuilder;
import io.reactivex.rxjava3.functions.Action;

/**
 * A step of a request builder's chain, by kind. Kind 1 (app.factory2.ChainedTask kind 3, the network
 * module's connection steps, right after the scheme step): the builder takes the host address the
 * loader resolved ({@link LoaderResult#address()}), as NetworkRequest2.toBuilder's address slot.
 * No other kind is built.
 */
public final class BuilderAction implements Action {
    public final PaymentRequestBuilder builder;
    public final LoaderResult result;
    public final int kind;

    public BuilderAction(PaymentRequestBuilder builder, LoaderResult result, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("BuilderAction kind " + kind + " is built by no caller");
        }
        this.builder = builder;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        builder.setAddress(result.address());
    }
}
