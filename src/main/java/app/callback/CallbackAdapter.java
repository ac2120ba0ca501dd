package app.callback;

import java.util.List;

import app.model3.Money;
import app.payment2.PaymentView;
import app.ui.events.CancellationEvent;
import app.ui.events.OrderAction;
import app.ui.model.EventPoster;

/**
 * Base of the code-verification screen's states (kind 26: VerificationCodeController's initial
 * state, NoCodeState, RetryAtState, ShowProgressState, TryAgainCallbacks) and a holder of the
 * object it was built with ({@link #target}) for the providers that other screens read through it.
 * The controller calls {@link #onHidden()} when a state becomes current, {@link #onReset()} when it
 * is left, {@link #onVisibilityChanged(boolean)}, {@link #onPaused()} and {@link #onStopped()} as the screen reports
 * them; the base state reacts to none of them.
 * Kinds 12 and 1 (the order-cancellation view, app.orders.OrderActions' callback, of
 * OrderDetailsViewModel and of app.driver.offer.OrderPresenter): the cancellation steps' view
 * calls, each posted on the target screen as its event of the same name (kind 12 a
 * CancellationEvent, kind 1 an OrderAction).
 */
public class CallbackAdapter implements PaymentView {
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** The state became current. */
    public void onHidden() {
    }

    /** The state is left for another one. */
    public void onReset() {
    }

    /** The screen's visibility changed while this state was current. */
    public void onVisibilityChanged(boolean visible) {
    }

    /** Code input arrived while this state was current. */
    public void onPaused() {
    }

    /** The screen stopped while this state was current. */
    public void onStopped() {
    }

    /** The try-again control may be used. */
    public void enableRetry() {
    }

    /** The try-again control may not be used. */
    public void disableRetry() {
    }

    /** Runs the step again. */
    public void retry() {
    }

    /** Runs the step again and goes on. */
    public void retryAndContinue() {
    }

    /** Kinds 12 and 1: posts a cancellation step's event on the target screen. */
    private void post(CancellationEvent event, Object payload) {
        Enum type = kind == 1 ? OrderAction.valueOf(event.name()) : event;
        ((EventPoster) target).postEventWith(type, payload);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        post(CancellationEvent.SET_WORKING, visible);
    }

    @Override
    public void showError() {
        post(CancellationEvent.NOTIFY_CANCELLATION_ERROR, null);
    }

    /** The many-cancellations warning, confirmed before the reasons. */
    @Override
    public void showConfirmation() {
        post(CancellationEvent.NOTIFY_MANY_CANCELLATIONS, null);
    }

    @Override
    public void showFee(Money fee) {
        post(CancellationEvent.NOTIFY_CANCELLATION_FEE, fee);
    }

    /** The reason list gives way to the custom reason's text field. */
    @Override
    public void hideContent() {
        post(CancellationEvent.NOTIFY_CANCELLATION_REASON_CUSTOM, null);
    }

    @Override
    public void showReasons(List reasons) {
        post(CancellationEvent.NOTIFY_CANCELLATION_REASON_CHOICE, reasons);
    }

    @Override
    public void showCancelled() {
        post(CancellationEvent.NOTIFY_ORDER_CANCELLED, null);
    }
}
