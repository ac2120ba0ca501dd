// Stands in for RxJava's SingleFromSupplier under a renamed name (single.CallableSource(supplier, kind), kind 0:
// app.chat.ChatDispatcher's image request, which it wraps with wrapSingle): the supplier's value as the single's
// success. Hands on to io.reactivex.rxjava3.
package single;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.functions.Supplier;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CallableSource extends d50.u_2 {
    private final Supplier supplier;
    public final int kind;

    public CallableSource(Supplier supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single.fromSupplier(supplier).subscribe(observer);
    }
}
