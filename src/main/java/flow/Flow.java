package flow;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * The app's stream of values: an RxJava observable source under the names the screens and
 * presenters use (just/of, fromList, merge, combine, distinct, withDefault, observeOn ...). Each
 * operator hands on to RxJava's own and wraps the result as a Flow again, so chains stay Flows.
 */
public abstract class Flow<T> implements ObservableSource<T> {

    /** Delivers this stream's signals to one observer. */
    protected abstract void subscribeActual(Observer<? super T> observer);

    @Override
    public final void subscribe(Observer<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    /** Subscribes with a value callback; errors go to RxJava's error handler. */
    public final Disposable subscribe(Consumer<? super T> onNext) {
        return asObservable().subscribe(onNext);
    }

    /** Subscribes with value and error callbacks. */
    public final Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return asObservable().subscribe(onNext, onError);
    }

    /** This stream as an RxJava Observable. */
    public final Observable<T> asObservable() {
        Flow<T> self = this;
        return new Observable<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                self.subscribeActual(observer);
            }
        };
    }

    /** The first value only, or empty when the stream completes without one. */
    public final Maybe<T> firstElement() {
        return asObservable().firstElement();
    }

    /** firstElement() as the app's Maybe type (WalletTopUpPresenter's name). */
    public final d50.h_2<T> first() {
        return d50.h_2.wrap(firstElement());
    }

    /** first() under the name OnlineStateHandler calls (as d50.m_2.j()). */
    public final d50.h_2<T> j() {
        return first();
    }

    /** Completes (or fails) when this stream does, dropping its values. */
    public final Completable ignoreElements() {
        return asObservable().ignoreElements();
    }

    /** ignoreElements() as the app's Completable type (ChatPresenter's name for a sent message's completion). */
    public final d50.a_2 toCompletion() {
        return d50.a_2.wrap(ignoreElements());
    }

    /** All values, once the flow completes, as one list (app.wrap.ViewDelegate.getStream's result). */
    public final io.reactivex.rxjava3.core.Single<List<T>> toResult() {
        return asObservable().toList();
    }

    /** Views any observable source as a Flow. */
    @SuppressWarnings("unchecked")
    public static <T> Flow<T> from(ObservableSource<T> source) {
        if (source instanceof Flow) {
            return (Flow<T>) source;
        }
        Objects.requireNonNull(source, "source is null");
        return new Flow<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    // ---- sources

    /** One value, then completion. */
    public static <T> Flow<T> just(T item) {
        return from(Observable.just(item));
    }

    /** One value, then completion (same as {@link #just}). */
    public static <T> Flow<T> of(T item) {
        return just(item);
    }

    /** Each element of the iterable in turn. */
    public static <T> Flow<T> of(Iterable<? extends T> items) {
        return from(Observable.fromIterable(items));
    }

    /** Each element of the list in turn. */
    public static <T> Flow<T> fromList(List<? extends T> items) {
        return from(Observable.fromIterable(items));
    }

    /** Each element of the collection in turn. */
    public static <T> Flow<T> fromCollection(Collection<? extends T> items) {
        return from(Observable.fromIterable(items));
    }

    /** The source's values, delivered on the given scheduler. */
    public static <T> Flow<T> withDispatcher(ObservableSource<T> source, Scheduler scheduler) {
        return from(Observable.wrap(source).observeOn(scheduler));
    }

    // ---- combining

    /** Values of both sources as they come. */
    public static <T> Flow<T> merge(ObservableSource<? extends T> first, ObservableSource<? extends T> second) {
        return from(Observable.merge(first, second));
    }

    /**
     * The given sources as the values of one flow, in order (Observable.fromArray): callers then
     * flatten them with flatMap(identity, maxConcurrency, bufferSize) (ScreenPresenter).
     */
    public static <T> Flow<T> merge(T[] sources) {
        return from(Observable.fromArray(sources));
    }

    /**
     * This flow's values and the other's as they come (app.driver.offer.OrderPresenter seeds an
     * order's status changes with one value this way); with delayErrors, an error of either source
     * waits until both have ended (Observable.mergeDelayError).
     */
    public final Flow<T> combineWith(ObservableSource<? extends T> other, boolean delayErrors) {
        return from(delayErrors ? Observable.mergeDelayError(this, other) : Observable.merge(this, other));
    }

    /** All of the first source's values, then all of the second's. */
    public static <T> Flow<T> concatBoth(ObservableSource<? extends T> first, ObservableSource<? extends T> second) {
        return from(Observable.concat(first, second));
    }

    /** The combiner's result over the latest value of each source, once both have one. */
    public static <A, B, R> Flow<R> combine(ObservableSource<? extends A> first, ObservableSource<? extends B> second,
                                           BiFunction<? super A, ? super B, ? extends R> combiner) {
        return from(Observable.combineLatest(first, second, combiner));
    }

    /** The combiner's result over the latest value of each source, once both have one. */
    public static <A, B, R> Flow<R> combineLatest(ObservableSource<? extends A> first, ObservableSource<? extends B> second,
                                                 BiFunction<? super A, ? super B, ? extends R> combiner) {
        return combine(first, second, combiner);
    }

    // ---- operators

    public final <R> Flow<R> map(Function<? super T, ? extends R> mapper) {
        return from(asObservable().map(mapper));
    }

    /** map under d50.m_2's shrunk name, as a d50.m_2 (IncomingOfferFragment maps the view model's order list with it). */
    public final <R> d50.m_2<R> q(Function<? super T, ? extends R> mapper) {
        return d50.m_2.wrap(asObservable().map(mapper));
    }

    public final Flow<T> filter(Predicate<? super T> predicate) {
        return from(asObservable().filter(predicate));
    }

    public final <R> Flow<R> flatMap(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return from(asObservable().flatMap(mapper));
    }

    /** flatMap with at most maxConcurrency inner sources subscribed at once. */
    public final <R> Flow<R> flatMap(Function<? super T, ? extends ObservableSource<? extends R>> mapper,
                                     int maxConcurrency, int bufferSize) {
        return from(asObservable().flatMap(mapper, false, maxConcurrency, bufferSize));
    }

    public final <R> Flow<R> switchMap(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return from(asObservable().switchMap(mapper));
    }

    /**
     * switchMap under the name ScreenStateHolder uses, over a mapper typed only as a Function of
     * values (rx.RuleApplier kind 19 gives each state's route request as an ObservableSource).
     */
    @SuppressWarnings("unchecked")
    public final <R> Flow<R> transform(Function<? super T, ?> mapper) {
        return from(asObservable().switchMap(value -> (ObservableSource<R>) mapper.apply(value)));
    }

    /** Drops a value equal to the one before it. */
    public final Flow<T> distinct() {
        return from(asObservable().distinctUntilChanged());
    }

    /** Drops a value equal to the one before it (same as {@link #distinct}). */
    public final Flow<T> skipRepeats() {
        return distinct();
    }

    /** Emits item first, then this stream's values. */
    public final Flow<T> startWith(T item) {
        return from(asObservable().startWithItem(item));
    }

    /** Emits item first, then this stream's values (same as {@link #startWith}). */
    public final Flow<T> withDefault(T item) {
        return startWith(item);
    }

    /** Delivers the values on the given scheduler. */
    public final Flow<T> observeOn(Scheduler scheduler) {
        return from(asObservable().observeOn(scheduler));
    }

    /** Subscribes to the upstream on the given scheduler (subscribeOn). */
    public final Flow<T> scheduleOn(Scheduler scheduler) {
        return from(asObservable().subscribeOn(scheduler));
    }

    /** One upstream subscription shared by all current subscribers. */
    public final Flow<T> shared() {
        return from(asObservable().share());
    }
}
