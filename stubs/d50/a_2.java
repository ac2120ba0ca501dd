// Stands in for RxJava's core.Completable (machine name d50.a_2); hands on to io.reactivex.rxjava3.core.Completable.
package d50;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public abstract class a_2 extends Completable {

    public static a_2 wrap(CompletableSource source) {
        if (source instanceof a_2) {
            return (a_2) source;
        }
        return new Wrapped(source);
    }

    /** mergeArray(sources): completes when every source has completed (RideProcessor's merged startup steps). */
    public static a_2 merge(CompletableSource... sources) {
        return wrap(Completable.mergeArray(sources));
    }

    /** timer(delay, unit, scheduler). */
    public static a_2 m(long delay, java.util.concurrent.TimeUnit unit, io.reactivex.rxjava3.core.Scheduler scheduler) {
        return wrap(Completable.timer(delay, unit, scheduler));
    }

    /** andThen(next). */
    public final a_2 b(CompletableSource next) {
        return wrap(andThen(next));
    }

    /** andThen(next): the maybe's result once this completes. */
    public final <T> h_2<T> d(io.reactivex.rxjava3.core.MaybeSource<T> next) {
        return h_2.wrap(andThen(next));
    }

    /** andThen(next): the single's result once this completes (ConfigMapper's resolved host entry). */
    public final <T> u_2<T> f(io.reactivex.rxjava3.core.SingleSource<T> next) {
        return u_2.wrap(andThen(next));
    }

    /** andThen(next): the observable's items once this completes. */
    public final <T> m_2<T> e(io.reactivex.rxjava3.core.ObservableSource<T> next) {
        return m_2.wrap(andThen(next));
    }

    /** onErrorResumeNext(mapper) under the renamer's name (app.navigation.DispatchTask's error handling: a failure goes on to the mapper's completable). */
    public final a_2 chain(io.reactivex.rxjava3.functions.Function<? super Throwable, ? extends CompletableSource> mapper) {
        return wrap(onErrorResumeNext(mapper));
    }

    /** doOnComplete(onComplete). */
    public final a_2 h(io.reactivex.rxjava3.functions.Action onComplete) {
        return wrap(doOnComplete(onComplete));
    }

    /** doOnError(onError). */
    public final a_2 i(io.reactivex.rxjava3.functions.Consumer onError) {
        return wrap(doOnError(onError));
    }

    /** subscribe(): errors go to RxJavaPlugins; the returned disposable cancels. */
    public final h50.a_2 j() {
        h50.a_2 observer = new h50.a_2();
        subscribe(observer);
        return observer;
    }

    /** subscribe() under the name OrderPresenter and DriverStepController call it by (start and forget). */
    public final h50.a_2 start() {
        return j();
    }

    /** subscribe(observer). */
    public final void k(io.reactivex.rxjava3.core.CompletableObserver observer) {
        subscribe(observer);
    }

    static final class Wrapped extends a_2 {
        private final CompletableSource source;

        Wrapped(CompletableSource source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(CompletableObserver observer) {
            source.subscribe(observer);
        }
    }
}
