/*
 * Value provider over a BookingHolder whose source number picks one of two branches. Source 0
 * checks whether the holder's provider exists. If it does not, it returns a wrapped n_2.a. If it
 * does, it wraps an r50.d_2 built around a new ConfigSupplier with source 1 and calls o on the
 * result. Any other source reads a ValuePair from the provider and chains three deferred steps,
 * all sharing one TlsClientHelloBuilder.
 */
package deferred;

import analytics.SourceHolder;

import app.booking2.BookingHolder;
import app.device.EnvironmentProbe;
import app.dispatch2.TaskDispatcher;
import app.tasks.TaskRunner;
import app.util.FlowUtils;

import functions.ValueProvider;

import m50.g_2;
import app.rx.completable.CallableCompletion;

import o50.n_2;

import tls.TlsClientHello;
import tls.TlsClientHelloBuilder;

public final class ConfigSupplier implements ValueProvider {
    public final int source;
    public final BookingHolder owner;

    public ConfigSupplier(BookingHolder bookingHolder, int i) {
        this.source = i;
        this.owner = bookingHolder;
    }

    @Override
    public final Object get() {
        int i = this.source;
        if (i == 0) {
            BookingHolder bookingHolder = this.owner;
            // The provider is checked here, and any later read of it assumes it is present.
            if (((SourceHolder) bookingHolder.provider) == null) {
                return FlowUtils.wrapOptional(n_2.a);
            }
            return FlowUtils.wrapSource(new r50.d_2(new ConfigSupplier(bookingHolder, 1), 0)).o();
        } else {
            // One builder is created per call and handed to all three steps, so they act on the
            // same instance.
            TlsClientHelloBuilder builder = TlsClientHello.toBuilder(null);
            BookingHolder bookingHolder2 = this.owner;
            // The provider's value must be a ValuePair. Its first element goes to TaskRunner, and
            // the whole pair goes to TaskDispatcher.
            ValuePair pair = (ValuePair) ((SourceHolder) bookingHolder2.provider).get();
            return FlowUtils.wrapDeferred(new g_2(new TaskRunner(14, pair.first, builder), 2)).b(FlowUtils.wrapDeferred(new CallableCompletion(new TaskDispatcher(24, pair, builder), 0))).f(FlowUtils.wrapSource(new q50.s1_2(new EnvironmentProbe(builder, 15), 2)));
        }
    }
}
