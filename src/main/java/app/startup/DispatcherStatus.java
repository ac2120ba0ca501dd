package app.startup;

import app.navigation4.ActivityNavigator;
import app.ui.model.TransitionType;

import java.util.function.Consumer;

/**
 * The page openers of the startup steps, by kind (what FlowStep.showView hands the request code of
 * the controller it has just built). Kind 0 is InitializeAppStep's: the initialize status is shown
 * on the sign-in status page (BaseMessage 20 builds a SignInStatusController), opened as SignInStep
 * opens the same page (ui4.ActionConsumer 15): logged, then opened through the steps' navigator
 * with the home controller's transition.
 */
public final class DispatcherStatus implements Consumer<Object> {
    public final FlowStep step;
    public final int kind;

    public DispatcherStatus(FlowStep step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void accept(Object requestCode) {
        if (kind != 0) {
            throw new IllegalStateException("DispatcherStatus kind " + kind + " is not written");
        }
        Integer code = (Integer) requestCode;
        TransitionType transition = step.controller.layoutDirection5;
        step.logStep("showSignInStatusPage", code, transition);
        ActivityNavigator navigator = step.getListener();
        navigator.openSignInStatus(code.intValue(), transition);
    }
}
