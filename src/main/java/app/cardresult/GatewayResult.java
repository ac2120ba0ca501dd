package app.cardresult;

/**
 * One payment gateway's answer to an add-card submission or to its 3DS check: body holds the
 * gateway's ApiPaymentAccount (its gateway id, validation status and errors, as AddCardPresenter
 * reads it) and value the same account as the pay-gate screens hold it (NetworkConfigHolder, as
 * CardPresenterCallback reads it).
 */
public final class GatewayResult {
    public final Object value;
    public final Object body;

    public GatewayResult(Object value, Object body) {
        this.value = value;
        this.body = body;
    }
}
