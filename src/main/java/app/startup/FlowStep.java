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

    public FlowStep(DriverHomeController host) {
        this.host = host;
        this.log = this.logger;
    }
}
