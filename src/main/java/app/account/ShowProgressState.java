/*
 * Progress state that covers another state. Entering sends SHOW_PROGRESS true, a reset sends it
 * false, and a visibility change to false hands control back to nextState.
 */
package app.account;

import app.callback.CallbackAdapter;
import contact.CodeVerificationEvent;

public final class ShowProgressState extends CallbackAdapter {
    public final VerificationCodeController controller;
    public final CallbackAdapter nextState;

    public ShowProgressState(VerificationCodeController controller, CallbackAdapter nextState) {
        super(controller, 26);
        this.controller = controller;
        this.nextState = nextState;
    }

    @Override
    public final void onHidden() {
        controller.sendEvent(
                CodeVerificationEvent.SHOW_PROGRESS,
                Boolean.TRUE
        );
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        if (visible) return;
        // switchState resets this state first, so SHOW_PROGRESS false is sent before
        // nextState.onHidden runs again; visible true is ignored.
        controller.switchState(nextState);
    }

    @Override
    public final void onReset() {
        controller.sendEvent(
                CodeVerificationEvent.SHOW_PROGRESS,
                Boolean.FALSE
        );
    }
}
