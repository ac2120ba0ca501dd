package app.startup;

import app.account.ArrowBackController;
import app.driver.documents.DriverStepController;
import app.model3.Identifier;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The company step's result handlers (DriverStepController id 0: the select-company page,
 * ChildControllerFactory kind 3, an ArrowBackController), by kind: 0 the closed page: a chosen
 * company (the page's pendingCode) becomes the sign-in session's company, the step completes and the session signs in again;
 * closed without one (back), the steps run again so the page is asked for anew. 1 the page's
 * failure, logged (ErrorLogger 21 has already warned it on the way).
 */
public final class StepCallback implements Consumer<Object> {
    public final DriverStepController step;
    public final int kind;

    public StepCallback(DriverStepController step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        DriverStepController step = this.step;
        if (kind == 0) {
            Identifier company = ((ArrowBackController) value).pendingCode;
            if (company != null) {
                step.getSession().companyId = company;
                step.complete();
                // The login the server refused for want of them goes out again with the chosen profile and company.
                step.getSession().signIn();
            } else {
                step.manager.runSteps();
            }
            return;
        }
        step.log.error("Company selection failed", (Throwable) value);
    }
}
