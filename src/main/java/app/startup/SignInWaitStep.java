package app.startup;

import app.driver.documents.DriverHomeController;

/**
 * A startup step that waits on the sign-in status page (ui4.ActionConsumer kind 11 opens that page
 * for it): it records when the page was shown and that it is showing, so its status checks see the
 * page as shown. No step of the home flow is built as one; the concrete step is not shown.
 */
public abstract class SignInWaitStep extends FlowStep {
    /** When the sign-in status page was last shown (System.currentTimeMillis()). */
    public long statusShownAt;
    /** True once the sign-in status page has been shown for this step. */
    public boolean statusShown;

    public SignInWaitStep(DriverHomeController host) {
        super(host);
    }
}
