package app.startup;

import app.driver.documents.DriverHomeController;
import app.logging.Logger2;
import app.steps.Step;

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
}
