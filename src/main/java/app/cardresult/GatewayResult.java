package app.cardresult;

/**
 * One payment gateway's answer to an add-card submission or to its 3DS check: body holds the
 * gateway's ApiPaymentAccount (its gateway id, validation status and errors).
 */
public final class GatewayResult {
    public final Object body;

    public GatewayResult(Object body) {
        this.body = body;
    }
}
