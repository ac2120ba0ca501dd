/*
 * Routes one listener result into a ReplaySubject, with kind choosing how. Kind 0 passes an
 * AuthenticationPasswordResponse to onSuccess, kind 1 passes a Throwable to onError, and any other
 * kind passes an AuthenticateResponse to onSuccess. A result of the wrong type for its kind fails
 * the cast with ClassCastException.
 */
package app.session2;

import app.api.AuthenticateResponse;
import app.api.AuthenticationPasswordResponse;
import app.functions.ResultListener;
import app.subjects.ReplaySubject;

public final class CallbackConsumer implements ResultListener {
    public final int kind;
    public final ReplaySubject delegate;

    public CallbackConsumer(ReplaySubject subject, int i) {
        this.kind = i;
        this.delegate = subject;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0:
                this.delegate.onSuccess((AuthenticationPasswordResponse) object);
                return;
            case 1:
                this.delegate.onError((Throwable) object);
                return;
            default:
                this.delegate.onSuccess((AuthenticateResponse) object);
                return;
        }
    }
}
