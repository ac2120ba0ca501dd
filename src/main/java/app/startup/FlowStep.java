package app.startup;

import app.driver.documents.DriverHomeController;
import app.logging.Logger2;
import app.navigation4.ActivityNavigator;
import app.session2.SessionManager2;
import app.steps.Step;
import app.ui.model.TransitionType;

/**
 * A startup step of the driver home flow: it works on the home controller that runs the steps.
 * {@code log} is the step's logger (the same one as {@code logger}, under the name these steps use).
 */
public abstract class FlowStep extends Step {
    public final DriverHomeController host;
    public final Logger2 log;
    /** The home controller again, under the name DriverStepController's and the steps' callers read it by. */
    public final DriverHomeController controller;
    /** The home controller again, under the name the step handlers (orders.ActionConsumer) read it by. */
    public final DriverHomeController home;

    public FlowStep(DriverHomeController host) {
        this.host = host;
        this.log = this.logger;
        this.controller = host;
        this.home = host;
    }

    /**
     * The step's resume and pause hooks, empty here as Step's other hooks are (ProfileStep
     * overrides both: a resume marks its profile request as a resumed one). No caller
     * shows when the home controller runs them.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /** The session manager the steps read and drive: the one the home controller's processor holds. */
    public final SessionManager2 getSession() {
        return host.processor.authManager;
    }

    /**
     * The processor the steps run in (the home controller's), whose analytics the screens reached
     * from a step log to (app.logging.ServiceSupplier kind 24).
     */
    public final app.ride.processor.RideProcessor getFlow() {
        return host.processor;
    }

    /** True while the home controller has a view, so a step may open pages or ask the user. */
    public final boolean isAttached() {
        return host.getView() != null;
    }

    /** The navigator the steps open their pages with (the processor's activity navigator). */
    public final ActivityNavigator getListener() {
        return host.processor.activityNavigator;
    }

    /**
     * Shows a step's page: the factory builds its controller as a child of the home controller
     * (the navigator's createController), the opener gets the request code to open its activity
     * with; completes when that controller closes, its result dropped (as ScreenHost.launch).
     */
    public final d50.a_2 showView(java.util.function.Supplier factory, java.util.function.Consumer opener) {
        return d50.a_2.wrap(host.navigator.createController(host, factory, opener).ignoreElement());
    }

    /** Logs a page a step opens, with the request code and the transition it opens with. */
    public final void logStep(String page, Integer requestCode, TransitionType transition) {
        log.info("Step {}: {} (request code {}, transition {})", describe(), page, requestCode, transition);
    }

    /**
     * Opens a step's page: the controller tree builds the page's controller from {@code factory}
     * under the home controller (once: nothing while it already holds a child) and hands its id to
     * {@code opener}, which starts the page's activity, as HideOrLaunchStep does through the
     * navigator itself. The Maybe gives the created controller; empty when none was created.
     */
    public final d50.h_2 requestFlow(java.util.function.Supplier factory, java.util.function.Consumer<? super Integer> opener) {
        return host.navigator.createController(host, factory, opener);
    }

    /** {@link #requestFlow} as a Completable, for the steps that only wait for the page to be opened. */
    public final d50.a_2 requestDeferred(java.util.function.Supplier factory, java.util.function.Consumer<? super Integer> opener) {
        return d50.a_2.wrap(requestFlow(factory, opener).ignoreElement());
    }

    /** {@link #requestDeferred} under WaitLocationForSignUpStep's name (its page is the location permission screen). */
    public final d50.a_2 requestLocationPermission(java.util.function.Supplier factory, java.util.function.Consumer<? super Integer> opener) {
        return requestDeferred(factory, opener);
    }

    /** {@link #requestFlow} under ProfileStep's name (its page is the profile picker). */
    public final d50.h_2 requestProfile(java.util.function.Supplier factory, java.util.function.Consumer<? super Integer> opener) {
        return requestFlow(factory, opener);
    }
}
