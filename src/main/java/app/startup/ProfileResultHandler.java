package app.startup;

import app.account.SecondaryScreenController;
import app.driver.documents.ProfileStep;
import app.model3.Identifier;
import controller.BaseController;

/**
 * Handles the outcome of showing the profile selection screen for a ProfileStep, with kind
 * choosing the role. A non-zero kind logs the error and relaunches the host's processor. Kind 0
 * reads the finished SecondaryScreenController and then relaunches, completes the step with
 * profileSet false, or stores the chosen profile code.
 */
public final class ProfileResultHandler implements g50.f_2 {
    public final int kind;
    public final ProfileStep owner;

    public ProfileResultHandler(ProfileStep stepRef, int n) {
        this.kind = n;
        this.owner = stepRef;
    }

    @Override
    public final void accept(Object obj) {
        int n = kind;
        if (n != 0) {
            final Throwable error = (Throwable) obj;
            final FlowStep failedStep = owner;
            failedStep.log.error("Error on show SelectProfileController.", error);
            failedStep.host.processor.launch();
            return;
        }
        SecondaryScreenController controller2 = (SecondaryScreenController) (BaseController) obj;
        final ProfileStep step = owner;
        // The checks run in this order: a pending reset wins over a started flow, and a code is
        // used only when neither is set.
        if (controller2.resetPending) {
            step.host.processor.launch();
        } else if (controller2.flowStarted) {
            step.profileSet = false;
            step.complete();
        } else {
            final Identifier code = controller2.pendingCode;
            // A null or NONE code leaves the step's profile unchanged and the step incomplete.
            if (!(code == null || code == Identifier.NONE)) {
                step.setProfileId(code);
            }
        }
    }
}
