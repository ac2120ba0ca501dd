// Stands in for RxJava's core.Single (machine name d50.u_2); hands on to io.reactivex.rxjava3.core.Single.
package d50;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

public abstract class u_2<T> extends Single<T> {

    @SuppressWarnings("unchecked")
    public static <T> u_2<T> wrap(SingleSource<T> source) {
        if (source instanceof u_2) {
            return (u_2<T>) source;
        }
        return new Wrapped<>(source);
    }

    /** error(error). */
    public static u_2 d(Throwable error) {
        return wrap(Single.error(error));
    }

    /** just(item). */
    public static u_2 f(Object item) {
        return wrap(Single.just(item));
    }

    /** zip(a, b, zipper): one value from each, combined. */
    @SuppressWarnings("unchecked")
    public static u_2 q(SingleSource a, SingleSource b, io.reactivex.rxjava3.functions.BiFunction zipper) {
        return wrap(Single.zip(a, b, zipper));
    }

    /** mapOptional(mapper): the value of the Optional the mapper gives, or empty (a Maybe). */
    @SuppressWarnings("unchecked")
    /** ignoreElement(): completes when the single succeeds (ErrorLogUploader's send(..).e()). */
    public final a_2 e() {
        return a_2.wrap(ignoreElement());
    }

    /** map(mapper) (CardSelectionHandler's delete-account answer to its result). */
    @SuppressWarnings("unchecked")
    public final u_2 g(io.reactivex.rxjava3.functions.Function mapper) {
        return wrap(map(mapper));
    }

    public final h_2 h(io.reactivex.rxjava3.functions.Function mapper) {
        return h_2.wrap(mapOptional(mapper));
    }

    /** observeOn(scheduler). */
    public final u_2<T> i(io.reactivex.rxjava3.core.Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    /** onErrorReturnItem(item): an error is replaced by item. */
    @SuppressWarnings("unchecked")
    public final u_2<T> j(Object item) {
        return wrap(onErrorReturnItem((T) item));
    }

    /** subscribe(onSuccess, onError): the returned observer disposes the subscription. */
    public final l50.f_2 k(io.reactivex.rxjava3.functions.Consumer onSuccess, io.reactivex.rxjava3.functions.Consumer onError) {
        l50.f_2 observer = new l50.f_2(1, onSuccess, onError);
        subscribe((SingleObserver) observer);
        return observer;
    }

    /** subscribe(observer). */
    public final void l(SingleObserver observer) {
        subscribe(observer);
    }

    /** subscribeOn(scheduler). */
    public final u_2<T> n(io.reactivex.rxjava3.core.Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    /** toMaybe(). */
    public final h_2<T> o() {
        return h_2.wrap(toMaybe());
    }

    /** toObservable(). */
    public final m_2<T> p() {
        return m_2.wrap(toObservable());
    }

    static final class Wrapped<T> extends u_2<T> {
        private final SingleSource<T> source;

        Wrapped(SingleSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(SingleObserver<? super T> observer) {
            source.subscribe(observer);
        }
    }

    /** blockingGet() under PaymentEventHandler's name: waits for the one value. */
    public final T await() {
        return blockingGet();
    }
}
