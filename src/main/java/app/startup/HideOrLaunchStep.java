package app.startup;

import app.controller.PaintWrapper;
import app.driver.documents.DriverEventHandler;
import app.driver.documents.DriverHomeController;
import app.driver.ui.DriverMainPresenter;
import app.driver.ui4.ActionConsumer;
import app.signin.SignInStatusController;
import app.steps.Step;
import app.ui.model.TransitionType;
import controller.BaseController;

/**
 * Startup step whose behaviour depends on stepKind, and it describes itself as HideSignInViewStep
 * for 0 and StartupLaunchStep otherwise. For kind 0, attempt closes the sign-in view with a
 * right-to-left transition, marks the home controller ready and completes. For kind 1, onEnter
 * prepares a DriverMainPresenter and refresh cancels and finishes any presenter not yet pushed.
 * For any non-zero kind, attempt pushes that presenter through the host's navigator. The host's
 * pendingDialog field carries the presenter between these calls.
 */
public final class HideOrLaunchStep extends Step {
    public final int stepKind;
    public final DriverHomeController host;

    public HideOrLaunchStep(DriverHomeController host, int n) {
        super();
        this.stepKind = n;
        this.host = host;
    }

    @Override
    public final String describe() {
        int n = stepKind;
        if (n == 0) {
            return "HideSignInViewStep";
        }
        return "StartupLaunchStep";
    }

    @Override
    public void onEnter() {
        if (stepKind != 1) {
            return;
        }
        final DriverHomeController host = this.host;
        // The presenter is created only once, so a presenter left from an earlier entry is reused.
        if (host.pendingDialog == null) {
            host.pendingDialog = new DriverMainPresenter(host.component);
        }
    }

    @Override
    public void refresh() {
        if (stepKind != 1) {
            super.refresh();
            return;
        }
        super.refresh();
        final DriverHomeController host = this.host;
        // The pending presenter is finished and dropped, so the next onEnter builds a fresh one.
        host.cancelParent();
        BaseController pb = host.pendingDialog;
        if (pb != null) {
            pb.finish2();
            host.pendingDialog = null;
        }
    }

    @Override
    public final void attempt() {
        int n = stepKind;
        if (n != 0) {
            final DriverHomeController host = this.host;
            PaintWrapper wrapper = host.navigator;
            // If the host already has a child in the navigator, attempt returns without pushing or
            // completing.
            if (wrapper.getChild(host) != null) {
                return;
            }
            // With no presenter to push, for example when onEnter did not run for this kind, there
            // is nothing to launch and the step completes at once.
            if (host.pendingDialog == null) {
                complete();
                return;
            }
            final SourceSupplier viewSupplier = new SourceSupplier(host, 2);
            final ActionConsumer viewAction = new ActionConsumer(host, 13);
            host.disposables4.c(wrapper.createController(host, viewSupplier, viewAction)
                    .o(new DriverEventHandler(host, 3), i50.f_2.f, i50.f_2.c));
            // The field is cleared right after the push is subscribed, and the step does not
            // complete here. A later attempt with no child present finds null and completes
            // instead of pushing a second time.
            host.pendingDialog = null;
            return;
        }
        final DriverHomeController host2 = this.host;
        final SignInStatusController signInView = host2.initializeStep.signInView;
        if (signInView != null) {
            // The direction is set before finish2, so the closing uses it.
            signInView.slideDirection = TransitionType.RIGHT_TO_LEFT;
            signInView.finish2();
        }
        host2.ready = true;
        complete();
    }
}
