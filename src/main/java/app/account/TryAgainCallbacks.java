/*
 * Retry callbacks for the SMS code screen, all acting on the owning SmsCodeLoginController. Two
 * methods toggle the try-again control through ENABLE_TRY_AGAIN events. The other two switch the
 * owner to the stored retryAction state, and retryAndContinue also runs onDone afterwards.
 */
package app.account;

import app.callback.CallbackAdapter;
import contact.CodeVerificationEvent;

public final class TryAgainCallbacks extends CallbackAdapter {
    public final androidx.lifecycle.k onDone;
    public final SmsCodeLoginController owner;
    public final CallbackAdapter retryAction;

    public TryAgainCallbacks(SmsCodeLoginController smsCodeLoginController, androidx.lifecycle.k kVar, CallbackAdapter callbackAdapter) {
        // Passes the owner and kind 26 to the base adapter, and keeps the owner in a field of its
        // own type for the calls below.
        super(smsCodeLoginController, 26);
        this.owner = smsCodeLoginController;
        this.onDone = kVar;
        this.retryAction = callbackAdapter;
    }

    @Override
    public final void enableRetry() {
        this.owner.emit(CodeVerificationEvent.ENABLE_TRY_AGAIN, true);
    }

    @Override
    public final void disableRetry() {
        this.owner.emit(CodeVerificationEvent.ENABLE_TRY_AGAIN, false);
    }

    @Override
    public final void retry() {
        // Only switches state to retryAction. The enabled state of the try-again control is left
        // as it was.
        this.owner.switchState(this.retryAction);
    }

    @Override
    public final void retryAndContinue() {
        this.owner.switchState(this.retryAction);
        // Runs after the state switch, so onDone sees the controller already in its retry state.
        this.onDone.run();
    }
}
