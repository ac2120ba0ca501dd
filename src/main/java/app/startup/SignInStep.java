package app.startup;

import app.callbacks.StepCallback;
import app.driver.documents.DriverHomeController;
import app.driver.tasks.DispatchTask;
import app.driver.ui4.ActionConsumer;
import app.session2.AppState;
import app.session2.SessionManager2;
import app.signin.SignInStatusController;
import controller.BaseController;
import dranonor.BaseMessage;

/**
 * Startup step that opens the sign-in status page for the session state held in pendingState.
 * attempt filters that state by ordinal: some states go ahead at once, some wait on the host's
 * documents or registration steps, and the rest are ignored. beginSignIn then shows the page, but
 * only while the step is attached and has no view yet. onReset finishes any sign-in view and
 * resets the host's permission step.
 */
public final class SignInStep extends FlowStep {
    public AppState pendingState;
    public String pendingMessage;
    public SignInStatusController signInView;
    public final StepCallback signInListener = new StepCallback(this, 2);

    public SignInStep(DriverHomeController hostRef) {
        super(hostRef);
    }

    @Override
    public final String describe() {
        return "SignInStep";
    }

    @Override
    public final void onReset() {
        BaseController controller = signInView;
        if (controller != null) {
            controller.finish2();
        }
        host.permissionStep.reset();
    }

    /**
     * Passed while no sign-in page is due: the session is signed in, or the server's refused login
     * left the driver's profiles and companies to choose from (the next steps' pages).
     */
    @Override
    public final boolean canSkip() {
        SessionManager2 session = getSession();
        return session.lastEvent == AppState.SignedIn || session.profilesAndCompanies != null;
    }

    @Override
    public final void attempt() {
        // With no pendingState, attempt does nothing and the step stays incomplete.
        AppState orderState = pendingState;


        if(orderState != null) {
            int ordinal = orderState.ordinal();
            // These cases depend on the declaration order of AppState, so reordering that enum
            // changes which states open the page.
            switch (ordinal) {
                case 2:
                case 3:
                case 4:
                case 5:
                case 10:
                case 11:
                    break;
                case 12:
                    SessionManager2 appModel = this.getSession();
                    // Ordinal 12 goes ahead when the session has no pending tasks or the documents
                    // step has completed. It returns only when tasks remain and the documents step
                    // is incomplete.
                    if (!(appModel.pendingTasks.count() == 0) && !host.documentsStep.completed) {
                        return;
                    }
                    break;
                case 13:
                case 14:
                    break;
                case 16:
                case 17:
                case 18:
                    break;
                case 19:
                    // Ordinal 19 needs the registration step's notifyManager set and no first
                    // launch, and if either is missing the page is held back.
                    if (!host.registrationStep.notifyManager || host.firstLaunch) {
                        return;
                    }
                    break;
                case 20:
                    break;
                // Ordinals not listed above, such as 0, 1, 6 to 9, 15 or any above 20, never open
                // the page from here.
                default:
                    return;
            }
            // This passes the field rather than the local copy, but both hold the same value here.
            beginSignIn(this.pendingState);
        }

    }

    public final void beginSignIn(AppState appState) {
        // The null check keeps to a single page, so a call made while signInView is set does
        // nothing.
        if (signInView == null && this.isAttached()) {
            d50.a_2 q = this.showView(new BaseMessage(21, this, appState),
                    new ActionConsumer(this, 15));
            g50.i_2 predicate = i50.f_2.g;
            q.getClass();
            d50.a_2 mapped = e0.d_2.z(new m50.a_2(3, q, predicate));
            final DispatchTask finishTask = new DispatchTask(this, 6);
            mapped.getClass();
            d50.a_2 mapped2 = e0.d_2.z( new m50.j_2(mapped, finishTask, 0));
            mapped2.j();
        }

    }
}
