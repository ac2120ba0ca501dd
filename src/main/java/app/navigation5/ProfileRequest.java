package app.navigation5;

import app.account.SecondaryScreenController;
import app.startup.FlowStep;

import java.util.function.Supplier;

/**
 * Builds the profile picker for a start-up step on each call (ProfileStep passes kind 3, the only
 * kind built, through FlowStep.requestProfile): the SelectProfileController, first commit's
 * app.account.SecondaryScreenController (ProfileResultHandler reads its choice), on the step's
 * home controller's container, as the other steps' page factories build theirs
 * (app.logging.ServiceSupplier kind 20). The request carries whether the step was resumed, so a
 * resumed step can be told apart from a first start; the picker takes only its container.
 */
public final class ProfileRequest implements Supplier {

    public final int kind;
    public final FlowStep step;
    public final boolean resumed;

    public ProfileRequest(int kind, FlowStep step, boolean resumed) {
        this.kind = kind;
        this.step = step;
        this.resumed = resumed;
    }

    @Override
    public final Object get() {
        return new SecondaryScreenController(step.controller.component);
    }
}
