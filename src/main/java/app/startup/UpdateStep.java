package app.startup;

import app.account.UpdatePromptScreen;
import app.driver.documents.DriverHomeController;
import app.driver.router.ChildControllerFactory;
import app.driver.ui4.ActionConsumer;
import app.session2.AppState;

/**
 * The home flow's update step (DriverHomeController's step after the push token): while the sign-in
 * session reports that an update of the app is available, the update prompt
 * (ChildControllerFactory kind 4: progress, the app's version, the update switch hidden) is shown on
 * the sign-in status page (ui4.ActionConsumer kind 11, which records when the page was shown); the
 * step completes when the prompt closes. With no update reported it is skipped.
 */
public final class UpdateStep extends SignInWaitStep {
    /** The shown update prompt (ChildControllerFactory kind 4 stores it). */
    public UpdatePromptScreen updatePrompt;

    public UpdateStep(DriverHomeController host) {
        super(host);
    }

    @Override
    public final String describe() {
        return "UpdateStep";
    }

    @Override
    public final boolean canSkip() {
        return getSession().lastEvent != AppState.UpdateAvailable;
    }

    @Override
    public final void attempt() {
        if (isAttached()) {
            disposables.add(requestFlow(new ChildControllerFactory(this, 4), new ActionConsumer(this, 11))
                    .subscribe(prompt -> complete(), error -> log.error("Update prompt failed", error), () -> complete()));
        }
    }

    @Override
    public final void onReset() {
        updatePrompt = null;
    }
}
