package app.dispatch4;

import errors.ErrorHandler;
import handlers.Callbacks;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * The shared functions of the reactive layer (RxJava's internal Functions/ObjectHelper under the
 * app's name): the handler of errors nobody handles, the action and consumer that do nothing, the
 * predicate that accepts everything, identity, and the positive-argument check of operators.
 * Callers read the same objects under several field names; each name is kept as an alias.
 */
public final class IdentityPredicate {

    /**
     * An error nobody handles: handed to RxJavaPlugins.onError as OnErrorNotImplementedException
     * (the same object as handlers.Callbacks.ERROR_HANDLER).
     */
    public static final ErrorHandler ON_ERROR = Callbacks.ERROR_HANDLER;
    public static final ErrorHandler onError = ON_ERROR;
    public static final ErrorHandler errorConsumer = ON_ERROR;
    public static final ErrorHandler ERROR_HANDLER = ON_ERROR;
    public static final ErrorHandler DEFAULT_ERROR_CALLBACK = ON_ERROR;
    public static final ErrorHandler INSTANCE = ON_ERROR;
    /** The error handler of two-argument subscribers (DocumentEditPresenter's DeferredSubscriber). */
    public static final ErrorHandler requestFilter = ON_ERROR;
    /** The error handler of RegistrationPresenter's ConsumerSubscriber. */
    public static final ErrorHandler identityAction = ON_ERROR;
    /** The same handler as LocationScreen reads it (mapping.PlaceDefaults.errorReporter there). */
    public static final ErrorHandler errorReporter = ON_ERROR;

    /**
     * Does nothing (onComplete, onDispose, onAfterTerminate of subscriptions that ignore them; the
     * same object as handlers.Callbacks.EMPTY_ACTION).
     */
    public static final Action emptyAction = Callbacks.EMPTY_ACTION;
    public static final Action mapper = emptyAction;
    public static final Action noop = emptyAction;
    /** The no-op onComplete under DataBinder's name. */
    public static final Action selector = emptyAction;

    /** Ignores its value (onNext/onSubscribe of subscriptions that ignore them). */
    public static final Consumer<Object> emptyConsumer = new Consumer<Object>() {
        @Override
        public void accept(Object value) {
        }

        @Override
        public String toString() {
            return "EmptyConsumer";
        }
    };
    public static final Consumer<Object> helper = emptyConsumer;

    /** Accepts every value (e.g. retry whatever the error). */
    public static final Predicate<Object> ACCEPT_ALL = value -> true;
    public static final Predicate<Object> acceptAll = ACCEPT_ALL;
    /** The same predicate as DocumentSyncManager.performSave reads it (its save chain's onErrorComplete: o50.p_2 kind 1). */
    public static final Predicate<Object> DEFAULT = ACCEPT_ALL;

    /** Gives its argument back. */
    public static final Function<Object, Object> IDENTITY = new Function<Object, Object>() {
        @Override
        public Object apply(Object value) {
            return value;
        }

        @Override
        public String toString() {
            return "IdentityFunction";
        }
    };

    private IdentityPredicate() {
    }

    /** Checks an operator's size argument: it must be above zero; returns it. */
    public static int requirePositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
