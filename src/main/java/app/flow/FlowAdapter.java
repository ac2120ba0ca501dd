package app.flow;

import app.driver.EvaluationContext;

/**
 * The screens' dependency holder that app.inject.AppComponent builds (createScheduler: kind 15 over
 * the root cache controller; createCoordinator: kind 13 over the router's item holder). Its readers
 * (DriverHomeController, SideMenuPresenter, PaymentOrderPresenter) hold it as an
 * app.driver.EvaluationContext, the merged holder under that name, and read its value there.
 */
public final class FlowAdapter extends EvaluationContext {

    public FlowAdapter(Object target, int kind) {
        super(target, kind);
    }
}
