package app.account;

import app.connection.BaseConnectionManager;
import app.driver.documents.DriverHomeController;
import app.registration.RegistrationPresenter;
import controller.BaseScreenController;

/**
 * The home flow's phone verification page (ChildControllerFactory kind 2 builds it for a driver
 * without a phone number; app.startup.HomeFlowStep keeps it as its phoneVerification page and runs
 * the steps again once it closes). ScreenRunnable drives it: kind 0 pushes a refresh signal, kind 1
 * shows verification error 1, the last kind ends the progress state and continues the flow.
 */
public final class PhoneVerificationPresenter extends BaseScreenController {
    /** Refresh requests for the page (ScreenRunnable kind 0 pushes one). */
    public final d60.h_2 refreshSignals = new d60.h_2();
    /** Whether a verification request runs (SHOW_PROGRESS shown); the finish branch clears it. */
    public boolean inProgress;

    public PhoneVerificationPresenter(DriverHomeController home) {
        super(home.component);
    }

    /**
     * The verification finished: the page closes forward, so the home flow (HomeFlowStep) runs
     * its steps again with the driver's new phone number.
     */
    public final void continueFlow() {
        close();
    }

    /** The page's exit (its host's OperationChoiceEvent.EXIT, ordinal 0) closes it; the page ignores the rest. */
    @Override
    public final void onEvent(event.Event event) {
        if (event.type != null && event.type.ordinal() == 0) {
            close();
        }
    }

    @Override
    public final String getName2() {
        return "PhoneVerification";
    }

    @Override
    public final void initDependencies() {
    }

    @Override
    public final BaseConnectionManager createHost() {
        // The sign-in pages' plain host (the sign-up form with its phone field: RegistrationPresenter's
        // scheduler-first constructor), as UpdatePromptScreen and SignInStatusController build it.
        return new RegistrationPresenter(this.processor.getScheduler(), this.context, this.processor.component.imageLoader());
    }
}
