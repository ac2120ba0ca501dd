/*
 * Pairs a ProfileErrorCode with a ContactType in final fields; the constructor stores both
 * references unchanged, nulls included, without any checks.
 */
package contact;

import app.api.ProfileErrorCode;
import app.model3.ContactType;

public final class RequestResult {
    public final ProfileErrorCode request;
    public final ContactType response;

    public RequestResult(final ProfileErrorCode request,
            final ContactType response) {
        this.request = request;
        this.response = response;
    }

}
