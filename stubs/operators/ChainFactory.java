// Stands in for RxJava's SingleFromCallable under the renamed name operators.ChainFactory (kind 2, the only kind
// built: app.booking2.StateMapper's `FlowUtils.wrapDeferred(new ChainFactory(callable, 2))`, whose result it uses as
// a Single): on each subscription the callable (a java.util.concurrent.Callable, as
// com.google.firebase.messaging.h_2 is) gives the one value. Hands on to io.reactivex.rxjava3.core.Single.
package operators;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChainFactory extends flow.FlowBuilder {
    private final Callable callable;
    public final int kind;

    public ChainFactory(Callable callable, int kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("operators.ChainFactory kind " + kind + " is not known");
        }
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single.fromCallable(callable).subscribe(observer);
    }
}
