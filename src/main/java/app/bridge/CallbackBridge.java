package app.bridge;

import app.account.SmsCodeLoginController;
import app.api.LoginRequest;

/**
 * A Consumer kind class. Kind 24 (SmsCodeLoginController's errorHandler, the consumer its code
 * request's result goes to): the login request the checked code gave becomes the controller's
 * result (its loginRequest, what app.providers.ActionHandler kind 2 reads once the screen closes),
 * and the screen closes forward. Kind 13 (the controller's callbackBridge over an
 * app.wiring.ServiceAdapter, the code requester's provider) only holds its provider: nothing hands it
 * a value.
 */
public final class CallbackBridge implements g50.f_2 {
    public final Object owner;
    public final int kind;

    public CallbackBridge(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (this.kind != 24) {
            throw new IllegalStateException("CallbackBridge kind " + this.kind);
        }
        SmsCodeLoginController controller = (SmsCodeLoginController) this.owner;
        controller.loginRequest = (LoginRequest) value;
        controller.applyDirection(true);
        controller.close();
    }
}
