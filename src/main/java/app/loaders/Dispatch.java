package app.loaders;

import app.network.config.NetworkRequestOptions;
import app.payment2.PaymentRequestBuilder;
import app.tunnel.Tunnel;
import io.reactivex.rxjava3.functions.Action;

/**
 * The last settings steps of app.imagehelper.DispatchTask kind 27's request build, from the
 * factory alone (assumed split): kind 1 the timeouts, kind 0 the tunnel; each cleared when the
 * factory has none.
 */
public final class Dispatch implements Action {
    public final Factory factory;
    public final PaymentRequestBuilder builder;
    public final int kind;

    public Dispatch(Factory factory, PaymentRequestBuilder builder, int kind) {
        this.factory = factory;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                builder.orderScreenActionDoubleConsumer = factory.options == null ? null : NetworkRequestOptions.toBuilder(factory.options);
                return;
            case 0:
                builder.cancellationState = factory.tunnel == null ? null : Tunnel.toBundle(factory.tunnel);
                return;
            default:
                throw new IllegalArgumentException("Dispatch kind " + kind);
        }
    }
}
