// Stands in for RxJava's core.Maybe (machine name d50.h_2); hands on to io.reactivex.rxjava3.core.Maybe.
package d50;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

public abstract class h_2<T> extends Maybe<T> {

    @SuppressWarnings("unchecked")
    public static <T> h_2<T> wrap(MaybeSource<T> source) {
        if (source instanceof h_2) {
            return (h_2<T>) source;
        }
        return new Wrapped<>(source);
    }

    /** just(item). */
    public static h_2 j(Object item) {
        return wrap(Maybe.just(item));
    }

    /** The item if there is one, else empty (Maybe.fromOptional(Optional.ofNullable(item))). */
    public static h_2 m(Object item) {
        return wrap(Maybe.fromOptional(java.util.Optional.ofNullable(item)));
    }

    /** defaultIfEmpty(item): a Single giving item when this completes empty. */
    @SuppressWarnings("unchecked")
    public final u_2<T> b(Object item) {
        return u_2.wrap(defaultIfEmpty((T) item));
    }

    /** defaultIfEmpty(item) under PaymentEventHandler's name (a wallet store's lookup, empty = not ready). */
    public final u_2<T> orDefault(Object item) {
        return b(item);
    }

    /**
     * doOnComplete(onComplete): the Maybe ended without an item (EmailRequest.submitItems'
     * ItemsCallback 20). Before e (doOnError), as RxJava's Maybe declares them.
     */
    public final h_2<T> d(io.reactivex.rxjava3.functions.Action onComplete) {
        return wrap(doOnComplete(onComplete));
    }

    /** doOnError(onError). */
    public final h_2<T> e(io.reactivex.rxjava3.functions.Consumer onError) {
        return wrap(doOnError(onError));
    }

    /**
     * doOnSubscribe(onSubscribe): its consumers take the subscription (WorkingStateHandler kind 4 and
     * ContactFieldConsumer kind 4 cast it to a Disposable; RouteHandler 11 "runs on subscription";
     * UpdateResultHandler 0 and AddCardPresenter's PresenterCallback 4 show progress as the request
     * starts). After e (doOnError), before g (doOnSuccess), as RxJava's Maybe declares them.
     */
    @SuppressWarnings("unchecked")
    public final h_2<T> f(io.reactivex.rxjava3.functions.Consumer onSubscribe) {
        // RouteHandler 11 and WorkingStateHandler 4 cast it to the machine-named Disposable.
        return wrap(doOnSubscribe(d -> onSubscribe.accept(d instanceof e50.c_2 ? d : new o50.d_2(d))));
    }

    /** doOnSuccess(onSuccess) (WorkingStateHandler: the found address, then the waypoint to show). */
    @SuppressWarnings("unchecked")
    public final h_2<T> g(io.reactivex.rxjava3.functions.Consumer onSuccess) {
        return wrap(doOnSuccess(onSuccess));
    }

    /** ignoreElement() (app.factory2.DelegatingProvider kinds 3/4: the signature steps end in a Completable). */
    public final a_2 i() {
        return a_2.wrap(ignoreElement());
    }

    /** ignoreElement() under the name app.driver.ui.ResultMapper calls (the next action, as a Completable). */
    public final a_2 ignoreValue() {
        return i();
    }

    /** subscribe(): runs the source, dropping its item; the result disposes the subscription. */
    public final e50.c_2 n() {
        return new o50.d_2(subscribe());
    }

    /** subscribe(onSuccess, onError, onComplete): the result disposes the subscription. */
    @SuppressWarnings("unchecked")
    public final e50.c_2 o(io.reactivex.rxjava3.functions.Consumer onSuccess,
            io.reactivex.rxjava3.functions.Consumer onError, io.reactivex.rxjava3.functions.Action onComplete) {
        return new o50.d_2(subscribe(onSuccess, onError, onComplete));
    }

    /**
     * doOnSubscribe(onSubscribe) under WalletTopUpPresenter's name: its consumer (WalletCallbacks
     * kind 3) locks the confirm button and shows progress while the top-up runs.
     */
    public final h_2<T> onValue(io.reactivex.rxjava3.functions.Consumer onSubscribe) {
        return wrap(doOnSubscribe(onSubscribe));
    }

    /** map(mapper) (ProfilePresenter / ProfileUpdateTask: a response to its result). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final <R> h_2<R> k(Object mapper) {
        io.reactivex.rxjava3.functions.Function rx = mapper instanceof io.reactivex.rxjava3.functions.Function
                ? (io.reactivex.rxjava3.functions.Function) mapper
                : value -> ((java.util.function.Function) mapper).apply(value);
        return (h_2<R>) wrap((MaybeSource) map(rx));
    }

    /**
     * ignoreElement().andThen(next): this Maybe runs to its end, its item dropped, then next
     * (PaymentEventHandler 1: the options are ordered first, then the deferred options call).
     */
    public final <R> h_2<R> then(MaybeSource<R> next) {
        return wrap(ignoreElement().andThen(next));
    }

    /** switchIfEmpty(other maybe). */
    public final h_2<T> r(MaybeSource other) {
        return wrap(switchIfEmpty(other));
    }

    /** switchIfEmpty(other single). */
    public final u_2<T> s(io.reactivex.rxjava3.core.SingleSource other) {
        return u_2.wrap(switchIfEmpty(other));
    }

    /** toObservable(). */
    public final m_2<T> t() {
        return m_2.wrap(toObservable());
    }

    /** toObservable() as the app's flow.Flow (LocationScreen's name). */
    public final flow.Flow<T> toFlow() {
        return flow.Flow.from(toObservable());
    }

    /** toSingle() as the app's flow.FlowBuilder (app.providers.FlowSupplier's name). */
    public final flow.FlowBuilder<T> toBuilder() {
        return flow.FlowBuilder.from(toSingle());
    }

    /**
     * A Single of an Optional: the item, or an empty Optional when this completes empty. Each
     * caller hands its value on as an Optional: AccountPresenter's and
     * kp.AccountEditPresenter's save chains (app.dispatch8.CardSelectionHandler takes the previous
     * account's id so), IncomingOfferFragment's exit (OfferEventHandler 11). toBuilder() is the plain
     * toSingle().
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final u_2 v() {
        return u_2.wrap(((Maybe) map(java.util.Optional::of)).defaultIfEmpty(java.util.Optional.empty()));
    }

    static final class Wrapped<T> extends h_2<T> {
        private final MaybeSource<T> source;

        Wrapped(MaybeSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(MaybeObserver<? super T> observer) {
            source.subscribe(observer);
        }
    }
}
