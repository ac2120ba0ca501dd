// Stands in for RxJava's retrying Completable under the name operators.RetryOperator (CallbackDispatcher kind 17:
// resubscribe the source up to `times` times while the predicate accepts the error); hands on to
// io.reactivex.rxjava3.core.Completable.retry(times, predicate).
package operators;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Predicate;

public final class RetryOperator extends d50.a_2 {
    private final long times;
    private final CompletableSource source;
    private final Predicate<? super Throwable> predicate;

    public RetryOperator(long times, CompletableSource source, Predicate<? super Throwable> predicate) {
        this.times = times;
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(source).retry(times, predicate).subscribe(observer);
    }
}
