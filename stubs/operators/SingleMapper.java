// Stands in for RxJava's CompletableToSingle under the name operators.SingleMapper (CallbackDispatcher kind 17,
// kind 0: a completable's completion becomes a success with the supplier's value, or the given value when
// there is no supplier); hands on to io.reactivex.rxjava3.core.Completable.toSingle / toSingleDefault.
package operators;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.functions.Supplier;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SingleMapper extends d50.u_2 {
    private final CompletableSource source;
    private final Supplier supplier;
    private final Object value;

    public SingleMapper(CompletableSource source, Supplier supplier, Object value, int kind) {
        this.source = source;
        this.supplier = supplier;
        this.value = value;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Completable completable = Completable.wrap(source);
        (supplier != null ? completable.toSingle(supplier) : completable.toSingleDefault(value)).subscribe(observer);
    }
}
