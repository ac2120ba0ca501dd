/*
 * Verification state that sends retryAt through SHOW_RETRY_AT and posts retryRunnable on the
 * controller's handler to fire at that time. It removes the runnable again when the state is
 * reset.
 */
package app.account;

import app.callback.CallbackAdapter;
import app.driver.ui.DeferredAction;
import contact.CodeVerificationEvent;

public final class RetryAtState extends CallbackAdapter {
    public final VerificationCodeController controller;
    public final DeferredAction retryRunnable = new DeferredAction(
            this,
            14
    );
    public final long retryAt;

    public RetryAtState(VerificationCodeController controller, long retryAt) {
        super(controller, 26);
        this.controller = controller;
        this.retryAt = retryAt;
    }

    @Override
    public final void onHidden() {
        long retryAt = this.retryAt;
        VerificationCodeController controller = this.controller;
        controller.sendEvent(
                CodeVerificationEvent.SHOW_RETRY_AT,
                Long.valueOf(retryAt)
        );
        controller.handler.postDelayed(
                retryRunnable,
                retryAt - controller.clock.now()
        );
    }

    @Override
    public final void onReset() {
        VerificationCodeController controller = this.controller;
        // Removing the callback on reset keeps the runnable from firing after the controller has
        // switched to another state.
        controller.handler.removeCallbacks(
                retryRunnable
        );
    }
}
