package app.errors;

import app.logging.Logger2;
import app.payment2.PaymentRequestBuilder;
import app.ui.events.OrderScreenAction;
import app.ui.events.RouteEvent;

import java.util.function.Consumer;

/**
 * A request's error handler; kind 8 is SmsCodeLoginController's (its code request's failure shown
 * on the code screen); kind 4 (the only kind built: app.core2.StatusUpdater's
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
        if (this.kind == 8) {
            // Kind 8 (SmsCodeLoginController's code request): the progress the complete code turned
            // on is turned off and the failure shown as the code screen's verification error, 11
            // for a refused verification and 10 for any other, as NoCodeState's handler shows
            // them; a controller already finished shows nothing.
            app.account.SmsCodeLoginController controller = (app.account.SmsCodeLoginController) this.owner;
            if (controller.finished) {
                return;
            }
            controller.log.error(error);
            controller.forwardVisibility(false);
            controller.sendEvent(contact.CodeVerificationEvent.SHOW_VERIFICATION_ERROR, new app.holder.IdHolder(error instanceof VerificationFailure ? 11 : 10));
            return;
        }
        PaymentRequestBuilder builder = (PaymentRequestBuilder) this.owner;
        ((Logger2) builder.log).error(error);
        ((Consumer) builder.orderScreenActionDoubleConsumer).accept(new RouteEvent((OrderScreenAction) builder.orderScreenAction2, null));
    }
}
