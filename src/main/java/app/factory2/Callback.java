package app.factory2;

import app.booking2.NetworkModule;
import app.payment2.PaymentRequestBuilder;
import model.Record;
import ops.Transform;

/**
 * A deferred step of the network module's request build, by kind (app.factory2.ChainedTask kind 3
 * runs it through CompletableDefer, as booking2's CachedSupplier / DataSupplier). Kind 4: the
 * module's ECH source (NetworkModule.notificationApi, the CompositeSource over the scheme's
 * echConfigScheme) resolves the record; the ECH config it gives goes into the builder's TLS
 * settings (ops.Transform kind 4); no config leaves them as they are. No other kind is built.
 */
public final class Callback implements io.reactivex.rxjava3.functions.Supplier<Object> {
    public final NetworkModule module;
    public final Record record;
    public final PaymentRequestBuilder builder;
    public final int kind;

    public Callback(NetworkModule module, Record record, PaymentRequestBuilder builder, int kind) {
        if (kind != 4) {
            throw new IllegalArgumentException("Callback kind " + kind + " is built by no caller");
        }
        this.module = module;
        this.record = record;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object get() {
        d50.h_2 echConfig = module.notificationApi.resolve(record);
        return d50.a_2.wrap(echConfig.doOnSuccess(new Transform(builder, 4)).ignoreElement());
    }
}
