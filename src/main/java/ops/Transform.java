package ops;

import app.network.config.NetworkRequestOptions;
import app.payment2.PaymentRequestBuilder;
import app.tunnel.Tunnel;
import tls.TlsClientHelloBuilder;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * One settings step of the DNS-over-HTTPS request build (app.factory2.ChainedTask kind 3): applies
 * a loaded value to the request builder (booking2's CachedSupplier / DataSupplier, through
 * singles.FlowOperator's transform). Kind 0: the settings' timeouts (DispatchingSupplier 6, a
 * NetworkRequestOptions); kind 3: the preferences' tunnel (DispatchingSupplier 9, a Tunnel); set
 * in the builder slots that build() reads, as NetworkRequest2.toBuilder and app.loaders.Dispatch
 * fill them. Kind 4: the ECH config list (app.factory2.Callback kind 4, a byte[]) in the TLS
 * settings. Kinds 1, 2 and 6 take the booking, payment and profile API answers
 * (app.dispatch2.TaskDispatcher 15 / 13 / 28, not written), so what they set is not shown.
 */
public final class Transform implements Consumer<Object> {
    public final PaymentRequestBuilder builder;
    public final int kind;

    public Transform(PaymentRequestBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                builder.orderScreenActionDoubleConsumer = NetworkRequestOptions.toBuilder((NetworkRequestOptions) value);
                return;
            case 3:
                builder.cancellationState = Tunnel.toBundle((Tunnel) value);
                return;
            case 4: {
                // app.factory2.Callback kind 4: the ECH config list the module's ECH source gave goes
                // into the TLS settings (the builder's ClientHello copy, made when none is set yet).
                TlsClientHelloBuilder hello = (TlsClientHelloBuilder) builder.orderScreenAction2;
                if (hello == null) {
                    hello = new TlsClientHelloBuilder();
                    builder.orderScreenAction2 = hello;
                }
                hello.echConfigList = (byte[]) value;
                return;
            }
            default:
                throw new IllegalStateException("Transform kind " + kind + " is not written");
        }
    }
}
