package app.startup;

import io.reactivex.rxjava3.functions.Action;

/**
 * InitializeAppStep's actions on the sign-in status page it shows (applyAppState), by kind: 0 (the
 * page's doFinally) drops the step's reference to the closed page, as SignInStep's finish task
 * (app.driver.tasks.DispatchTask kind 6) drops its own; 1 (the page closed) runs the startup steps
 * again while the step is not done, as closing the startup support-contacts screen does (app.tasks2.TaskRunnable kind 23).
 */
public final class StatusPageAction implements Action {
    public final InitializeAppStep step;
    public final int kind;

    public StatusPageAction(InitializeAppStep step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            step.appView = null;
        } else if (!step.completed) {
            // A page the step finished on its completion: that completion has run the steps already,
            // and running them again would attempt the next step waiting on its open page (the
            // profile or company picker), whose second request finds it there and ends empty.
            step.host.refresh();
        }
    }
}
