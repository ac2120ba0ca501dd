/*
 * Supplies a named source for a subscriber. subscribe builds a source from a TaskDispatcher in
 * mode 7 when kind is 0, or in mode 8 otherwise. In the second case it also wraps that source in
 * an i_2, with a CallbackAdapter over the shared SuccessState.CODEC in mode 17. getName returns
 * name for every kind.
 */
package app.source;

import app.dns.Callback;
import app.dns.DnsMessageCodec;
import app.dns.SuccessState;
import app.dispatch2.TaskDispatcher;
import app.platform.CallbackAdapter;
import app.util.FlowUtils;

import d50.u_2;

import java.util.Objects;

import r50.d_2;
import r50.i_2;

public final class SourceAdapter implements SuccessState {

    public final Object payload;
    public final Object extra;
    public final String name;
    public final int kind;

    public SourceAdapter(Object payload, String name, Object extra, int kind) {
        // Only subscribe reads kind, and 0 is the only value with its own path.
        this.kind = kind;
        this.payload = payload;
        this.name = name;
        this.extra = extra;
    }

    @Override
    public final u_2 subscribe(Callback immediateScheduler) {
        switch (kind) {
            case 0:
                return FlowUtils.wrapSource(new d_2(new TaskDispatcher(7, this, immediateScheduler), 0));
            default:
                u_2 source = FlowUtils.wrapSource(new d_2(new TaskDispatcher(8, this, immediateScheduler), 0));
                DnsMessageCodec codec = SuccessState.CODEC;
                // Throws NullPointerException at subscribe time if the shared codec has not been
                // set. Kind 0 never reads it.
                Objects.requireNonNull(codec);
                CallbackAdapter mapper = new CallbackAdapter(codec, 17);
                return FlowUtils.wrapSource(new i_2(source, mapper, 1));
        }
    }

    @Override
    public final String getName() {
        switch (kind) {
            case 0:
                return name;
            default:
                return name;
        }
    }
}
