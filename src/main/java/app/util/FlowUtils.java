/*
 * Passes newly built RxJava sources through the library's assembly hooks. Every public entry point
 * forwards its argument to the private hook method, which finds the source's runtime stream kind
 * and calls the matching RxJavaPlugins.onAssembly overload; an object of no listed kind comes back
 * untouched. The class keeps no state, so its calls need no particular order. onError alone works
 * differently, passing an otherwise unhandled Throwable to RxJava's global error handler.
 */
package app.util;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.flowables.ConnectableFlowable;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.parallel.ParallelFlowable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * The assembly hook every stream operator passes through when it is built: each method hands the
 * new source to RxJava's assembly hooks ({@link RxJavaPlugins#onAssembly}) and returns what they
 * give back (the source itself when no hook is set). The many names are the operators' own names
 * for the one hook.
 */
public final class FlowUtils {

    /**
     * The private constructor blocks instances; every member is static.
     */
    private FlowUtils() {
    }

    /** Passes source through the assembly hook of its stream kind. */
    @SuppressWarnings("unchecked")
    private static <T> T hook(T source) {
        // Starting from the source itself means a null argument, or an object of none of the
        // listed kinds, is returned unchanged.
        Object result = source;
        // ConnectableObservable extends Observable, so it must be tested first; with the order
        // swapped a connectable source would go through the plain Observable hook instead of the
        // connectable one.
        if (source instanceof ConnectableObservable) {
            result = RxJavaPlugins.onAssembly((ConnectableObservable<Object>) source);
        } else if (source instanceof Observable) {
            result = RxJavaPlugins.onAssembly((Observable<Object>) source);
        } else if (source instanceof ConnectableFlowable) {
            // The same ordering rule as above: ConnectableFlowable is a Flowable, so it is matched
            // before the plain Flowable branch.
            result = RxJavaPlugins.onAssembly((ConnectableFlowable<Object>) source);
        } else if (source instanceof Flowable) {
            result = RxJavaPlugins.onAssembly((Flowable<Object>) source);
        } else if (source instanceof Single) {
            // Single, Maybe and Completable share no subtype relation, so the order of these three
            // branches does not change the result.
            result = RxJavaPlugins.onAssembly((Single<Object>) source);
        } else if (source instanceof Maybe) {
            result = RxJavaPlugins.onAssembly((Maybe<Object>) source);
        } else if (source instanceof Completable) {
            result = RxJavaPlugins.onAssembly((Completable) source);
        } else if (source instanceof ParallelFlowable) {
            // ParallelFlowable is not a Flowable subtype, so it reaches this branch only when no
            // earlier test matched.
            result = RxJavaPlugins.onAssembly((ParallelFlowable<Object>) source);
        }
        // The cast back to T is unchecked because of erasure; if a hook returns an object of
        // another type, the error appears only where the caller uses the result.
        return (T) result;
    }

    /**
     * This and every public method down to onDeferred are identical calls to hook, so picking one
     * name over another never changes what comes back.
     */
    public static <T> T assemble(T source) {
        return hook(source);
    }

    public static <T> T wrap(T source) {
        return hook(source);
    }

    public static <T> T wrapSingle(T source) {
        return hook(source);
    }

    public static <T> T wrapCompletable(T source) {
        return hook(source);
    }

    public static <T> T runSingle(T source) {
        return hook(source);
    }

    public static <T> T create(T source) {
        return hook(source);
    }

    public static <T> T wrapMaybe(T source) {
        return hook(source);
    }

    public static <T> T toFlow(T source) {
        return hook(source);
    }

    public static <T> T wrapFlow(T source) {
        return hook(source);
    }

    public static <T> T wrapDeferred(T source) {
        return hook(source);
    }

    public static <T> T fromSource(T source) {
        return hook(source);
    }

    public static <T> T fromDeferred(T source) {
        return hook(source);
    }

    public static <T> T assembleSource(T source) {
        return hook(source);
    }

    public static <T> T wrapObservable(T source) {
        return hook(source);
    }

    public static <T> T wrapFlowable(T source) {
        return hook(source);
    }

    public static <T> T assembleDeferred(T source) {
        return hook(source);
    }

    public static <T> T combine(T source) {
        return hook(source);
    }

    public static <T> T wrapBuilder(T source) {
        return hook(source);
    }

    public static <T> T assembleSingle(T source) {
        return hook(source);
    }

    public static <T> T assembleFlowable(T source) {
        return hook(source);
    }

    public static <T> T wrapSource(T source) {
        return hook(source);
    }

    public static <T> T wrapOptional(T source) {
        return hook(source);
    }

    public static <T> T wrapCompletion(T source) {
        return hook(source);
    }

    public static <T> T toFlowBuilder(T source) {
        return hook(source);
    }

    public static <T> T onFlow(T source) {
        return hook(source);
    }

    public static <T> T onFlowable(T source) {
        return hook(source);
    }

    public static <T> T onBackpressuredFlow(T source) {
        return hook(source);
    }

    /**
     * Despite the name, no new stream is built here; the given source only goes through the
     * assembly hook.
     */
    public static <T> T just(T source) {
        return hook(source);
    }

    public static <T> T onCompletion(T source) {
        return hook(source);
    }

    public static <T> T defer(T source) {
        return hook(source);
    }

    public static <T> T assembleObservable(T source) {
        return hook(source);
    }

    public static <T> T assembleAction(T source) {
        return hook(source);
    }

    public static <T> T wrapPending(T source) {
        return hook(source);
    }

    public static <T> T onAssembly(T source) {
        return hook(source);
    }

    public static <T> T build(T source) {
        return hook(source);
    }

    public static <T> T assembleBuilder(T source) {
        return hook(source);
    }

    public static <T> T wrapValue(T source) {
        return hook(source);
    }

    public static <T> T wrapTask(T source) {
        return hook(source);
    }

    public static <T> T wrapResult(T source) {
        return hook(source);
    }

    public static <T> T wrapAction(T source) {
        return hook(source);
    }

    public static <T> T run(T source) {
        return hook(source);
    }

    public static <T> T onStream(T source) {
        return hook(source);
    }

    /**
     * Nothing is filtered or mapped here; the source goes through the hook exactly as the other
     * entry points pass it.
     */
    public static <T> T mapNotNull(T source) {
        return hook(source);
    }

    public static <T> T fromBuilder(T source) {
        return hook(source);
    }

    public static <T> T emptyMaybeFlow(T source) {
        return hook(source);
    }

    public static <T> T emptyFlow(T source) {
        return hook(source);
    }

    /**
     * The argument is hooked and returned as given; no empty stream is created.
     */
    public static <T> T empty(T source) {
        return hook(source);
    }

    public static <T> T asFlow(T source) {
        return hook(source);
    }

    public static <T> T onCompletable(T source) {
        return hook(source);
    }

    public static <T> T onMaybe(T source) {
        return hook(source);
    }

    public static <T> T onSingle(T source) {
        return hook(source);
    }

    public static <T> T wrapStream(T source) {
        return hook(source);
    }

    public static <T> T onMaybeAssembly(T source) {
        return hook(source);
    }

    public static <T> T onObservableAssembly(T source) {
        return hook(source);
    }

    public static <T> T onSingleAssembly(T source) {
        return hook(source);
    }

    public static <T> T onMulti(T source) {
        return hook(source);
    }

    public static <T> T onDeferred(T source) {
        return hook(source);
    }

    /** An error nobody else handles, handed to RxJava's error hook. */
    public static void onError(Throwable error) {
        // When no error handler is installed, RxJava prints the error and passes it to the current
        // thread's uncaught exception handler.
        RxJavaPlugins.onError(error);
    }
}
