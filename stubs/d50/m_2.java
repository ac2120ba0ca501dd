// Stands in for RxJava's core.Observable (machine name d50.m_2); hands on to io.reactivex.rxjava3.core.Observable.
package d50;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public abstract class m_2<T> extends Observable<T> implements n_2<T> {

    /** Views any RxJava observable source as this type. */
    @SuppressWarnings("unchecked")
    public static <T> m_2<T> wrap(ObservableSource<T> source) {
        if (source instanceof m_2) {
            return (m_2<T>) source;
        }
        return new Wrapped<>(source);
    }

    /**
     * combineLatest(a, b, c, combiner) (DriverMainPresenter's driver status from jobs, rush hour and
     * onboarding; PaymentOrderPresenter's wallet rows from profile, status list and merchant).
     */
    public static m_2 a(ObservableSource a, ObservableSource b, ObservableSource c,
            io.reactivex.rxjava3.functions.Function3 combiner) {
        return wrap(Observable.combineLatest(a, b, c, combiner));
    }

    /** combineLatest(a, b, combiner). */
    public static m_2 b(ObservableSource a, ObservableSource b, io.reactivex.rxjava3.functions.BiFunction combiner) {
        return wrap(Observable.combineLatest(a, b, combiner));
    }

    /** combineLatestArray(sources, combiner, bufferSize). */
    public static m_2 e(int bufferSize, io.reactivex.rxjava3.functions.Function combiner, ObservableSource[] sources) {
        return wrap(Observable.combineLatestArray(sources, combiner, bufferSize));
    }

    /** combineLatestArray(sources, combiner, bufferSize), the sources given one by one. */
    public static m_2 C(int bufferSize, io.reactivex.rxjava3.functions.Function combiner, ObservableSource... sources) {
        return e(bufferSize, combiner, sources);
    }

    /** concat(a, b). */
    public static m_2 f(ObservableSource a, ObservableSource b) {
        return wrap(Observable.concat(a, b));
    }

    /** fromArray(items). */
    public static m_2 n(Object... items) {
        return wrap(Observable.fromArray(items));
    }

    /** fromIterable(items). */
    public static m_2 o(Iterable items) {
        return wrap(Observable.fromIterable(items));
    }

    /** just(item). */
    public static m_2 p(Object item) {
        return wrap(Observable.just(item));
    }

    /** merge(a, b). */
    public static m_2 r(ObservableSource a, ObservableSource b) {
        return wrap(Observable.merge(a, b));
    }

    /** zip(a, b, zipper). */
    public static m_2 B(ObservableSource a, ObservableSource b, io.reactivex.rxjava3.functions.BiFunction zipper) {
        return wrap(Observable.zip(a, b, zipper));
    }

    /** toList(). */
    public final u_2<java.util.List<T>> A() {
        return u_2.wrap(toList());
    }

    /** subscribe(observer). */
    public final void d(Observer observer) {
        subscribe(observer);
    }

    /** debounce(timeout, unit). */
    public final m_2<T> g(long timeout, java.util.concurrent.TimeUnit unit) {
        return wrap(debounce(timeout, unit));
    }

    /** observeOn(scheduler). */
    public final m_2<T> s(io.reactivex.rxjava3.core.Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    /** distinctUntilChanged(). */
    public final m_2<T> h() {
        return wrap(distinctUntilChanged());
    }

    /**
     * sample(other, emitLast): RxJava's one Observable member taking (ObservableSource, boolean)
     * (crashreport.OfferStatusMapper samples the combined offer state on each offer update).
     */
    public final m_2<T> i(ObservableSource other, boolean emitLast) {
        return wrap(sample(other, emitLast));
    }

    /** firstElement(). */
    public final h_2<T> j() {
        return h_2.wrap(firstElement());
    }

    /** firstElement() under a third name (app.driver.ui.ResultMapper 0's next signal of the main screen). */
    public final h_2<T> first() {
        return j();
    }

    /** firstElement() under a second name (app.dispatch8.ActionHandler kind 7's session().firstItem()). */
    public final h_2<T> firstItem() {
        return j();
    }

    /** firstOrError() (the member after firstElement, as j is). */
    public final u_2<T> k() {
        return u_2.wrap(firstOrError());
    }

    /** flatMap(mapper). */
    public final m_2 l(io.reactivex.rxjava3.functions.Function mapper) {
        return wrap(flatMap(mapper));
    }

    /**
     * map(mapper) (DriverMainPresenter's balance updates through OfferPredicates 12, SideMenuPresenter's
     * billing state through RouteHandler 13 in MenuStateHandler).
     */
    public final m_2 q(io.reactivex.rxjava3.functions.Function mapper) {
        return wrap(map(mapper));
    }

    /**
     * share() (assumed from its letter, between replay/share-like t() and startWithItem v(): the one
     * no-argument member there; IncomingOfferFragment shares the driver's distinct online flag).
     */
    public final m_2<T> u() {
        return wrap(share());
    }

    /** startWithItem(item). */
    public final m_2 v(Object item) {
        return wrap(((Observable<Object>) (Observable) this).startWithItem(item));
    }

    /** switchMap(mapper). */
    public final m_2 x(io.reactivex.rxjava3.functions.Function mapper) {
        return wrap(switchMap(mapper));
    }

    /** cache(): one shared run of the source, replayed to later subscribers (OfferAcceptor's request result). */
    public final m_2<T> t() {
        return wrap(cache());
    }

    /** take(1): the next item only (a single location, the next attached view). */
    public final m_2<T> y() {
        return wrap(take(1));
    }

    /** takeUntil(other). */
    public final m_2<T> z(ObservableSource other) {
        return wrap(takeUntil(other));
    }

    static final class Wrapped<T> extends m_2<T> {
        private final ObservableSource<T> source;

        Wrapped(ObservableSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            source.subscribe(observer);
        }
    }
}
