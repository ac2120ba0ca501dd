package app.startup;

import app.session2.AppState;

/**
 * The session-state listener of a startup step (kind 0: InitializeAppStep.stateListener, which its
 * attempt registers on the session model): a signed-in session completes the step, and so does a
 * login the server refused with the driver's profiles and companies (Callback 5 keeps them on the
 * session), which the next steps ask the driver to choose from (ProfileStep, the company step);
 * any other state is shown on the step's status view.
 */
public final class DecodeResult implements StartupListener {
    public final InitializeAppStep step;
    public final int kind;

    public DecodeResult(InitializeAppStep step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void onEvent(AppState state) {
        if (state == AppState.SignedIn || step.appModel.profilesAndCompanies != null) {
            step.complete();
        } else {
            step.applyAppState(state);
        }
    }
}
