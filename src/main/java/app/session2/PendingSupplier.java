/*
 * Supplies the Completable for a logout, and kind chooses the id the logout is sent under: kind 0
 * uses the session's sessionId, and any other kind uses its signingInToken. When that id is null,
 * it returns FlowUtils.assembleDeferred's Completable and builds no request. Otherwise it fills a
 * LogoutRequest with the id, then calls dispatchInitialState and initializeApp on the session. It
 * returns the session's send of that request.
 */
package app.session2;

import app.api.LogoutRequest;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Supplier;
import app.util.FlowUtils;

public final class PendingSupplier implements Supplier {
    public final int kind;
    public final SessionManager2 sessionManager;

    public PendingSupplier(SessionManager2 sessionManager2, int i) {
        this.kind = i;
        this.sessionManager = sessionManager2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                SessionManager2 sessionManager2 = this.sessionManager;
                Completable deferred;
                if (sessionManager2.sessionId == null) {
                    deferred = FlowUtils.assembleDeferred(m50.k.a);
                } else {
                    LogoutRequest logout1 = new LogoutRequest();
                    logout1.sessionId = sessionManager2.sessionId;
                    // dispatchInitialState starts the client with a new ServiceCommand;
                    // initializeApp sends nothing unless the session is signing in and its guard
                    // allows a new initialize request.
                    sessionManager2.dispatchInitialState();
                    sessionManager2.initializeApp();
                    deferred = sessionManager2.send(logout1);
                }
                return deferred;
            }
            default: {
                SessionManager2 sessionManager2 = this.sessionManager;
                Completable deferred2;
                if (sessionManager2.signingInToken == null) {
                    deferred2 = FlowUtils.assembleDeferred(m50.k.a);
                } else {
                    LogoutRequest request2 = new LogoutRequest();
                    request2.authPermitId = sessionManager2.signingInToken;
                    sessionManager2.dispatchInitialState();
                    sessionManager2.initializeApp();
                    deferred2 = sessionManager2.send(request2);
                }
                return deferred2;
            }
        }
    }
}
