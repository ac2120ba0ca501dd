package sessions;

/**
 * A session's state as app.handlers.MultiTaskHandler kind 21 receives it and hands it to the request
 * it starts: the running request's subscription (stripe.SessionRequestFunction kind 0 keeps it).
 */
public final class SessionState {
    public io.reactivex.rxjava3.disposables.Disposable request;
}
