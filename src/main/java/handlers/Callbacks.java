package handlers;

import errors.ErrorHandler;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * The shared callbacks of subscriptions (RxJava's internal Functions under the app's name): the
 * error handler for subscriptions that give none, and the action that does nothing.
 */
public final class Callbacks {
    /** An error nobody handles: handed to RxJavaPlugins.onError as OnErrorNotImplementedException. */
    public static final ErrorHandler ERROR_HANDLER =
            error -> RxJavaPlugins.onError(new OnErrorNotImplementedException(error));

    /** The same handler under the other names callers use. */
    public static final ErrorHandler ON_ERROR = ERROR_HANDLER;
    public static final ErrorHandler MISSING_ERROR_HANDLER = ERROR_HANDLER;
    public static final ErrorHandler errorHandler = ERROR_HANDLER;
    public static final ErrorHandler defaultError = ERROR_HANDLER;

    /** Does nothing (onComplete of subscriptions that ignore completion). */
    public static final Action EMPTY_ACTION = () -> { };

    private Callbacks() {
    }
}
