package app.results;

import app.api.CancellationInfoResponse;
import app.payment2.PaymentRequestBuilder;
import app.util.Triple;

import java.util.ArrayList;

/**
 * A request's success handler; kind 12 (the only kind built: app.core2.StatusUpdater's
 * cancellation-info request on the on-the-way screen) takes the cancellation info: the builder's
 * cancellation state keeps its order status and gets the allowed reasons and the fee, then the
 * builder is told of the cancellation at the stage read when it began (its reasons shown while
 * the stage is unchanged and reasons exist, else the cancellation error).
 */
public final class ResultConsumer implements g50.f_2 {
    public final int kind;
    public final Object owner;
    public final Object state;

    public ResultConsumer(int kind, Object owner, Object state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void accept(Object value) {
        CancellationInfoResponse response = (CancellationInfoResponse) value;
        PaymentRequestBuilder builder = (PaymentRequestBuilder) this.owner;
        Triple current = (Triple) builder.cancellationState;
        ArrayList reasons = response.allowedReasons != null ? new ArrayList(response.allowedReasons) : new ArrayList();
        builder.cancellationState = new Triple(current.first, reasons, response.cancellationFee);
        builder.notifyCancellation((app.api.OrderStage) this.state);
    }
}
