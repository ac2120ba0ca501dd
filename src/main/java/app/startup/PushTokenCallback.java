package app.startup;

import app.core4.ListMerger;
import app.driver.router.DriverServiceActor;
import app.api.UpdatePushTokenRequest;
import controller.BaseController;

/**
 * Serves PushTokenStep's token request in two roles. The one-argument accept marks the token as
 * requested, which PushTokenStep.attempt checks before asking again. The two-argument accept
 * receives either the token or the error. Both results are ignored unless the host still has
 * pendingStart set.
 */
public final class PushTokenCallback implements g50.f_2, g50.b_2 {
    public final PushTokenStep step;

    public PushTokenCallback(PushTokenStep stepRef) {
        this.step = stepRef;
    }

    @Override
    public void accept(Object obj1) {
        e50.c_2 obj = (e50.c_2) obj1;

        final PushTokenStep stepRef = this.step;
        stepRef.tokenRequested = true;
    }

    @Override
    public void accept(Object obj1, Object obj2) {
        final String str = (String) obj1;
        final Throwable th = (Throwable) obj2;

        final PushTokenStep stepRef = this.step;
        final BaseController hostRef = stepRef.host;
        if (hostRef.pendingStart) {
            if (th != null) {
                // A failure is only logged, and tokenReceived stays false, so canSkip stays false
                // unless the service actor already has pending text.
                stepRef.log.warn("Push token request failed", th);
            } else {
                stepRef.tokenReceived = true;
                // A token that fails hasText still sets tokenReceived, but nothing is stored or
                // sent.
                if (ListMerger.hasText(str)) {
                    DriverServiceActor driverServiceActor = hostRef.getServiceActor();
                    // The token is stored on the actor before the request is sent, and
                    // PushTokenStep.canSkip treats a non-null pendingText as done.
                    driverServiceActor.pendingText = str;
                    final UpdatePushTokenRequest request = new UpdatePushTokenRequest();
                    request.pushToken = str;
                    driverServiceActor.send(request);
                }
            }
        }
    }
}
