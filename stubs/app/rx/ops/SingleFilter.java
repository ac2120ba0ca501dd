// Stands in for RxJava's MaybeFilterSingle (Single.filter(predicate), a Maybe) under the app's name
// app.rx.ops.SingleFilter: kind 2, the one callers build (SupportContactsPresenter), is that filter.
package app.rx.ops;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Predicate;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SingleFilter extends d50.h_2 {
    private final SingleSource source;
    private final Predicate predicate;

    public SingleFilter(int kind, SingleSource source, Predicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        Single.wrap(source).filter(predicate).subscribe(observer);
    }
}
