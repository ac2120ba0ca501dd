package app.signin;

import functions.ResultListener;

import app.ui.model.TransitionType;

import driver.foreground.UpdateResult;

/**
 * Shared implementation of two result callbacks for SignInStatusController. Kind 0 logs a
 * Throwable. Every other kind takes an UpdateResult and may advance navigation.
 */
public final class StatusConsumer implements ResultListener {

    // Selects which of the merged callbacks this instance performs.
    public final int kind;

    public final SignInStatusController controller;

    public StatusConsumer(SignInStatusController signInStatusController, int i) {
        this.kind = i;
        this.controller = signInStatusController;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                this.controller.log.error("Error in SignInStatusController.", th);
                return;
            default:
                UpdateResult updateState = (UpdateResult) obj;
                // Only UPDATED and UPDATING count as success. Any other state leaves the screen
                // where it is.
                if (updateState == UpdateResult.UPDATED || updateState == UpdateResult.UPDATING) {
                    SignInStatusController signInStatusController = this.controller;
                    // Skips forward only when the current status offers SKIP. This matches the
                    // skip path in onEvent, including the slide direction.
                    if (signInStatusController.skippable) {
                        signInStatusController.slideDirection = TransitionType.RIGHT_TO_LEFT;
                        signInStatusController.navigator.proceed();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
