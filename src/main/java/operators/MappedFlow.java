package operators;

import flow.Flow;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Objects;
import java.util.Optional;

/**
 * One operator over an upstream flow with one function, chosen by kind (the numbering the call
 * sites use):
 * <ul>
 * <li>0: mapOptional: the function returns an Optional; present values go on, empty ones are
 * dropped.</li>
 * <li>1: distinctUntilChanged with the function as comparer (a two-argument predicate).</li>
 * <li>2: switchMapMaybe (the function gives a Maybe for each value: LocationScreen's lookup of
 * each target's address, app.driver.ui.WorkingStateHandler as a function; assumed: a new target
 * drops the lookup still running).</li>
 * <li>3: map.</li>
 * <li>4: doOnLifecycle with the function as the subscribe callback (a consumer of the
 * subscription's disposable, app.driver.offer.OfferScreen's x.Subscription keeping it in the
 * screen's map) and no dispose action.</li>
 * <li>5: filter (the function is a predicate).</li>
 * <li>8: scan without seed (the function combines the previous result with the new value).</li>
 * </ul>
 * The four-argument form is doOnEach: onNext, onError and onComplete callbacks, values passing
 * through unchanged.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MappedFlow extends Flow<Object> {
    private final ObservableSource source;
    private final Object function;
    private final Object onError;
    private final Object onComplete;
    private final int kind;

    public MappedFlow(Object source, Object function, int kind) {
        this.source = (ObservableSource) Objects.requireNonNull(source, "source is null");
        this.function = Objects.requireNonNull(function, "function is null");
        this.onError = null;
        this.onComplete = null;
        this.kind = kind;
    }

    /** doOnEach(onNext, onError, onComplete). */
    public MappedFlow(Object source, Object onNext, Object onError, Object onComplete) {
        this.source = (ObservableSource) Objects.requireNonNull(source, "source is null");
        this.function = Objects.requireNonNull(onNext, "onNext is null");
        this.onError = Objects.requireNonNull(onError, "onError is null");
        this.onComplete = Objects.requireNonNull(onComplete, "onComplete is null");
        this.kind = -1;
    }

    private Observable build() {
        Observable upstream = Observable.wrap(source);
        switch (kind) {
            case -1: {
                Consumer next = (Consumer) function;
                Consumer error = (Consumer) onError;
                Action complete = (Action) onComplete;
                return upstream.doOnNext(next).doOnError(error).doOnComplete(complete);
            }
            case 0: {
                Function mapper = (Function) function;
                return upstream.mapOptional(value -> (Optional) mapper.apply(value));
            }
            case 1:
                if (function instanceof BiPredicate) {
                    return upstream.distinctUntilChanged((BiPredicate) function);
                }
                throw new IllegalStateException("MappedFlow kind 1 needs a two-argument comparer, got "
                        + function.getClass().getName());
            case 2:
                return upstream.switchMapMaybe((Function) function);
            case 3:
                return upstream.map((Function) function);
            case 4:
                return upstream.doOnLifecycle((Consumer) function, () -> { });
            case 5:
                return upstream.filter((Predicate) function);
            case 8:
                return upstream.scan((BiFunction) function);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        build().subscribe(observer);
    }
}
