package app.startup;

import app.driver.documents.DriverHomeController;
import app.session2.AppState;

/**
 * The home controller's session-state listener (kind 1: DriverHomeController.updateListener, added
 * to the session model while the controller is subscribed): each state the session reports becomes
 * the sign-in step's pending state, and, once the runner has reached that step, the startup steps
 * run again so that step can show it. A logout (LogoutAccount) resets the sign-in step instead: its
 * reset cancels the main screen (StartupLaunchStep's refresh) and, the step having been skipped while
 * signed in, passes back to InitializeAppStep, whose status page waits for the signed-out session.
 */
public final class UpdateListener implements StartupListener {
    public final DriverHomeController host;
    public final int kind;

    public UpdateListener(DriverHomeController host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onEvent(AppState state) {
        host.initializeStep.pendingState = state;
        if (state == AppState.LogoutAccount) {
            host.initializeStep.reset();
            return;
        }
        // Only once the runner has reached the sign-in step: before that the initialize step hears
        // the state itself, and running it again would send its initialize request a second time.
        if (host.initializeStep.notifyManager) {
            host.refresh();
        }
    }
}
