package requests;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Builds the sign-up request from the found account id and the registration form's e-mail and
 * names (CallbackDispatcher kind 12: {@code flatMap(RequestBuilder(email, firstName, lastName, 18, false))}).
 */
public final class RequestBuilder implements Function<Object, MaybeSource<SignupRequest>> {
    public final String email;
    public final String firstName;
    public final String lastName;
    public final int code;
    public final boolean flag;

    public RequestBuilder(String email, String firstName, String lastName, int code, boolean flag) {
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.code = code;
        this.flag = flag;
    }

    @Override
    public MaybeSource<SignupRequest> apply(Object accountId) {
        return Maybe.just(new SignupRequest((String) accountId, email, firstName, lastName, code, flag));
    }
}
