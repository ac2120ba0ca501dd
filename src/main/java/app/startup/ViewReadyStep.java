package app.startup;

import app.steps.Step;

/**
 * Startup step that only names itself, as ViewStartStep for variant 0 and BusinessReadyStep for
 * any other variant, and inherits everything else from Step.
 */
public final class ViewReadyStep extends Step {
    public final int variant;

    public ViewReadyStep(int n) {
        super();
        this.variant = n;
    }

    @Override
    public final String describe() {
        int n = variant;
        if (n == 0) {
            return "ViewStartStep";
        }
        return "BusinessReadyStep";
    }
}
