package e8;

/**
 * The shared template a request starts from (NetworkRequest2.EMPTY_REQUEST, built with kind 3);
 * PaymentRequestBuilder.build reads it and uses none of it, so it holds only its kind.
 */
public final class RequestTemplate {
    public final int kind;

    public RequestTemplate(int kind) {
        this.kind = kind;
    }
}
