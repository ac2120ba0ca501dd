package app.errors;

import app.logging.Logger2;
import app.payment2.PaymentRequestBuilder;
import app.ui.events.OrderScreenAction;
import app.ui.events.RouteEvent;

import java.util.function.Consumer;

/**
 * A request's error handler; kind 4 (the only kind built: app.core2.StatusUpdater's
 * cancellation-info request on the on-the-way screen) logs the failure on the builder's logger and
 * sends the builder's error action (its errorScreenAction) to the screen's action consumer.
 */
public final class ErrorConsumer implements g50.f_2 {
    public final Object owner;
    public final int kind;

    public ErrorConsumer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        PaymentRequestBuilder builder = (PaymentRequestBuilder) this.owner;
        ((Logger2) builder.log).error(error);
        ((Consumer) builder.orderScreenActionDoubleConsumer).accept(new RouteEvent((OrderScreenAction) builder.orderScreenAction2, null));
    }
}
