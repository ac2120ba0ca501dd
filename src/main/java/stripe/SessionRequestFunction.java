package stripe;

import app.platform.PlatformHandle;
import io.reactivex.rxjava3.disposables.Disposable;
import sessions.SessionState;

/**
 * The session's request hook, by kind. Kind 0 (app.handlers.MultiTaskHandler kind 21, on the
 * request's subscription: operators.MappedFlow kind 4's subscribe callback): the request's
 * subscription is kept on the session state, so the running request can be disposed through it.
 */
public final class SessionRequestFunction implements io.reactivex.rxjava3.functions.Consumer<Disposable> {
    public final PlatformHandle handle;
    public final SessionState session;
    public final int kind;

    public SessionRequestFunction(PlatformHandle handle, SessionState session, int kind) {
        this.handle = handle;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final void accept(Disposable subscription) {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        session.request = subscription;
    }
}
