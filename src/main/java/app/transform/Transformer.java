package app.transform;

import app.api.AuthenticateResponse;
import app.api.AuthenticationPasswordResponse;
import app.session.SessionUser;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * SessionManager2's response mappers for its pending sign-in requests: the session's query answers
 * with the response message, which kind 7 takes as the password response and kind 8 as the
 * authenticate response (another message fails the request with a ClassCastException). Kind 14 is
 * app.core3.ItemLookup's map of a location-cache change (a SessionUser, as StoreUpdate kind 5 emits
 * it) to the session's location as an Optional, empty when the location was removed.
 */
public final class Transformer implements Function<Object, Object> {
    public final int kind;

    public Transformer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        switch (kind) {
            case 7:
                return (AuthenticationPasswordResponse) response;
            case 8:
                return (AuthenticateResponse) response;
            case 14:
                return Optional.ofNullable(((SessionUser) response).user);
            default:
                throw new IllegalStateException("Transformer kind " + kind + " is not written");
        }
    }
}
