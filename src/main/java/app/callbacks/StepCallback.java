package app.callbacks;

import app.driver.documents.DriverHomeController;
import app.driver.router.ChildControllerFactory;
import app.lifecycle.ActivityTracker;
import app.session2.AppState;
import app.session2.SessionManager2;
import app.signin.SignInStatusController;
import app.startup.FlowStep;
import app.startup.InitializeAppStep;
import app.startup.SignInStep;
import app.ui.model.TransitionType;
import controller.ControllerSubjects;

/**
 * The sign-in status page's navigator (controller.ControllerSubjects, which BaseMessage kinds 20 and
 * 21 hand to the SignInStatusController they build), by the startup step that shows the page: kind
 * 2 SignInStep.signInListener, kind 26 InitializeAppStep.listenerHolder. The page's buttons call it:
 * skip / continue go on with the steps, log in and try again sign the session in (a driver asked to
 * log in without a permit enters a phone number first), re-login signs in
 * again after a disconnect, the logout button logs out or switches profile (the page subscribes),
 * register opens the brand's support contacts page.
 */
public final class StepCallback implements ControllerSubjects {
    public final FlowStep step;
    public final int kind;

    public StepCallback(FlowStep step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    /** The page is skipped or the user goes on: the step is done and the next steps run. */
    @Override
    public void proceed() {
        step.complete();
    }

    /**
     * Log in / try again: the session connects (a pending auth request first, else the sign-in). A
     * driver whom the server asks to log in (LoginRequired, LoginNeeded) and who has no stored permit
     * gets the sign-in phone page instead (ChildControllerFactory kind 2 over the home controller's
     * HomeFlowStep, opened on AuthActivity as ui4.ActionConsumer kind 9 opens it): its checked code
     * stores the permit, which signs the session in. The status page is finished first (the home
     * controller holds one child page at a time); the steps run again once the phone page closes.
     */
    @Override
    public void login() {
        SessionManager2 session = step.getSession();
        boolean asked = session.lastEvent == AppState.LoginRequired || session.lastEvent == AppState.LoginNeeded;
        if (!asked || session.signingInToken != null) {
            session.connect();
            return;
        }
        SignInStatusController page = kind == 2 ? ((SignInStep) step).signInView : ((InitializeAppStep) step).appView;
        if (page != null) {
            page.finish2();
        }
        DriverHomeController host = step.host;
        step.disposables.add(step.requestFlow(new ChildControllerFactory(host.finishStep, 2), new app.driver.ui4.ActionConsumer(step, 9))
                .subscribe(closed -> step.manager.runSteps(), error -> step.log.error("Phone page failed", error),
                        () -> step.manager.runSteps()));
    }

    /** The profile switch RideProcessor.reload runs (sessions closed, credentials but the permit cleared), for the page to subscribe. */
    @Override
    public d50.a_2 switchProfile() {
        return step.host.processor.switchProfile();
    }

    /** The account logout RideProcessor.launch runs, for the page to subscribe. */
    @Override
    public d50.a_2 logoutAccount() {
        return step.host.processor.startupOperation();
    }

    /** Log in again after a disconnect: the session's sign-in (the client restarted, all data resent). */
    @Override
    public void relogin() {
        step.getSession().signIn();
    }

    /**
     * The brand's support contacts page (ChildControllerFactory kind 5, over the home controller's
     * InitializeAppStep, whose close runs the steps again), opened on the list page. The status page
     * is finished first: the home controller holds one child page at a time.
     */
    @Override
    public void register() {
        DriverHomeController host = step.host;
        SignInStatusController page = kind == 2 ? ((SignInStep) step).signInView : ((InitializeAppStep) step).appView;
        if (page != null) {
            page.finish2();
        }
        ActivityTracker tracker = (ActivityTracker) step.getListener();
        step.disposables.add(step.requestFlow(new ChildControllerFactory(host.sourceWaitStep, 5),
                code -> tracker.openListPage(code, TransitionType.DEFAULT_SYSTEM)).subscribe());
    }
}
