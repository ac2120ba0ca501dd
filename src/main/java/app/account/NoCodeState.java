/*
 * Verification state for when no code is waiting. Entering it signals SHOW_NO_CODE, and onStopped
 * asks codeRequester for a new code using the controller's channel data and session id.
 */
package app.account;

import app.callback.CallbackAdapter;
import app.navigation.StoreReset;
import app.util.FlowUtils;
import contact.CodeVerificationEvent;

public final class NoCodeState extends CallbackAdapter {
    public final VerificationCodeController controller;

    public NoCodeState(VerificationCodeController controller) {
        super(controller, 26);
        this.controller = controller;
    }

    @Override
    public final void onHidden() {
        controller.sendSignal(CodeVerificationEvent.SHOW_NO_CODE);
    }

    @Override
    public final void onStopped() {
        VerificationCodeController controller = this.controller;
        d50.h_2 request = controller.codeRequester.j(controller.channelData, controller.sessionId);
        // VerifyResultHandler kind 0 goes with the request and kind 1 goes to f; a kind-1 accept
        // forwards visibility true to this state.
        d50.h_2 verified = FlowUtils.wrapSingle(new o50.r_2(request, new VerifyResultHandler(this, 0), 0)).f(new VerifyResultHandler(this, 1));

        e50.c_2[] subscriptions = {
                FlowUtils.wrapSingle(new o50.k(verified, new StoreReset(this, 25), 2)).o(controller.resendAction, new VerifyResultHandler(this, 2), i50.f_2.c)};
        controller.disposables.d(subscriptions);
    }
}
