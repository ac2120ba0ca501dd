// Stands in for RxJava's completable sources under machine name m50.g_2: kind 1 = CompletableError(throwable), kind 2 = CompletableFromAction(action), kind 3 = ignoreElements of an Observable, Flowable, Single or Maybe, kind 6 = CompletableMergeIterable (an Iterable of completables; merge rather than concat assumed).
package m50;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class g_2 extends d50.a_2 {
    private final Object value;
    private final int kind;

    public g_2(Object value, int kind) {
        if (kind < 1 || kind > 3 && kind != 6) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.value = value;
        this.kind = kind;
    }

    private Completable build() {
        switch (kind) {
            case 1:
                return Completable.error((Throwable) value);
            case 2:
                return Completable.fromAction((Action) value);
            case 6:
                return Completable.merge((Iterable<? extends CompletableSource>) value);
            // Kind 3 picks the conversion by the value's runtime type, testing Observable, then
            // Publisher, Single and Maybe; RxJava has a separate ignore-elements class for each
            // source type.
            default:
                if (value instanceof ObservableSource) {
                    return Completable.fromObservable((ObservableSource) value);
                }
                if (value instanceof org.reactivestreams.Publisher) {
                    return Completable.fromPublisher((org.reactivestreams.Publisher) value);
                }
                if (value instanceof SingleSource) {
                    return Completable.fromSingle((SingleSource) value);
                }
                if (value instanceof MaybeSource) {
                    return Completable.fromMaybe((MaybeSource) value);
                }
                return Completable.wrap((CompletableSource) value);
        }
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        build().subscribe(observer);
    }
}
