// Stands in for RxJava's ObservableFlatMapCompletableCompletable under the name operators.SubjectSource (as q50.g0_2): each item of source mapped to a completable, all merged; toSubscription() = subscribe().
package operators;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SubjectSource extends d50.a_2 {
    private final q50.g0_2 operator;

    public SubjectSource(ObservableSource source, Function mapper) {
        this.operator = new q50.g0_2(source, mapper);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        operator.subscribe(observer);
    }

    /** subscribe(): errors go to RxJavaPlugins; the returned disposable cancels. */
    public Disposable toSubscription() {
        return j();
    }
}
