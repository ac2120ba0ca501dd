/*
 * Pairs a PaymentType with a String code, both kept in final fields exactly as passed.
 */
package contact;

import app.api.PaymentType;

public final class RequestCode {
    public final PaymentType request;
    public final String code;

    public RequestCode(final PaymentType request,
            final String code) {
        this.request = request;
        this.code = code;
    }

}
