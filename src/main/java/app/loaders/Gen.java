package app.loaders;

import app.loader.Loader;
import app.network.payload.PayloadBuilder;
import app.payment2.PaymentRequestBuilder;
import io.reactivex.rxjava3.functions.Action;

/**
 * The endpoint-dependent steps of app.imagehelper.DispatchTask kind 27's request build, in the
 * order it runs them (assumed split): kind 2 the payload's path (the endpoint's query path), kind 1
 * the pinning the factory keeps for the endpoint's host (cleared when it keeps none), kind 0 the
 * payload's method.
 */
public final class Gen implements Action {
    public final Factory factory;
    public final Loader loader;
    public final PaymentRequestBuilder builder;
    public final int kind;

    public Gen(Factory factory, Loader loader, PaymentRequestBuilder builder, int kind) {
        this.factory = factory;
        this.loader = loader;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                builder.withState(payload -> ((PayloadBuilder) payload).path = loader.path);
                return;
            case 1:
                builder.setPaymentInfo(factory.pinnings == null ? null : factory.pinnings.get(loader.address.host));
                return;
            case 0:
                builder.withState(payload -> ((PayloadBuilder) payload).type = factory.payloadType);
                return;
            default:
                throw new IllegalArgumentException("Gen kind " + kind);
        }
    }
}
