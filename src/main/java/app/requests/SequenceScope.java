package app.requests;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

/**
 * A request whose completion is reported through a future: app.platform.CallbackAdapter's
 * attachCompleter (the CallbackToFutureAdapter resolver) stores the future's completer here.
 */
public final class SequenceScope {
    public Completer completer;
}
