// Stands in for RxJava's completable operators under machine name m50.a_2: kind 2 = CompletableLift(operator) (rx.SubscriptionManager's tracked subscriptions, the operator an app.imagehelper.DispatchTask), kind 3 = CompletableOnErrorComplete(predicate), kind 4 = CompletableResumeNext(errorMapper) (onErrorResumeNext: RuleApplier 1's retry, DispatchingSupplier's error mappers), kind 5 = MaybeFlatMapCompletable(mapper) (a Maybe source), kind 7 = ObservableSwitchMapCompletable(mapper) (an Observable source: DispatchingSupplier kind 10's connection events; which Observable-to-Completable operator is assumed), kind 8 = SingleFlatMapCompletable(mapper) (a Single source).
package m50;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 extends d50.a_2 {
    private final int kind;
    private final Object source;
    private final Object function;
    /** The operator's function under its machine name (kind 3: the predicate AppWrapper kind 12 tests the error with). */
    public final Object c;

    public a_2(int kind, Object source, Object function) {
        if (kind != 2 && kind != 3 && kind != 4 && kind != 5 && kind != 7 && kind != 8) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.kind = kind;
        this.source = source;
        this.function = function;
        this.c = function;
    }

    private Completable build() {
        if (kind == 2) {
            return Completable.wrap((CompletableSource) source).lift((CompletableOperator) function);
        }
        if (kind == 3) {
            return Completable.wrap((CompletableSource) source).onErrorComplete((Predicate) function);
        }
        if (kind == 4) {
            return Completable.wrap((CompletableSource) source).onErrorResumeNext((Function) function);
        }
        if (kind == 5) {
            return Maybe.wrap((MaybeSource) source).flatMapCompletable((Function) function);
        }
        if (kind == 7) {
            return Observable.wrap((ObservableSource) source).switchMapCompletable((Function) function);
        }
        return Single.wrap((SingleSource) source).flatMapCompletable((Function) function);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        build().subscribe(observer);
    }
}
