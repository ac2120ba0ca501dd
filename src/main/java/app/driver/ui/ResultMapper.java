/*
 * Maps stream values for a DriverMainPresenter by kind: kind 0 turns a Boolean into either a wait
 * or a screen launch, and every other kind turns a String code into a wrapped flowable.
 */
package app.driver.ui;

import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenHost;
import app.navigation5.ScreenFactory;
import app.util.FlowUtils;
import app.ui.events.DriverAction;

import java.util.function.Function;

public final class ResultMapper implements Function {
    public final int kind;
    public final DriverMainPresenter owner;

    public ResultMapper(DriverMainPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        d50.a_2 apply;
        switch (this.kind) {
            case 0:
                boolean z = ((Boolean) obj).booleanValue();
                DriverMainPresenter presenter = this.owner;
                // True posts the background restriction event and waits for the next refresh
                // signal, ignoring its value; false launches a screen through the navigator
                // instead.
                if (z) {
                    presenter.postEventFor(DriverAction.SHOW_BACKGROUND_RESTRICTION_RESOLVE);
                    apply = presenter.refreshSignal.first().ignoreValue();
                } else {
                    ScreenHost useCase = presenter.navigator;
                    useCase.getClass();
                    ScreenFactory factory = new ScreenFactory(useCase, 14);
                    ActivityLauncher launcher = new ActivityLauncher(useCase, 20);
                    apply = useCase.launch(presenter, factory, launcher);
                }
                return apply;
            default:
                // Any kind other than 0 lands here and casts its input to String.
                String code = (String) obj;
                com.google.firebase.messaging.h_2 action = new com.google.firebase.messaging.h_2(1, this.owner, code);
                return FlowUtils.wrapFlowable(new o50.f_2(action, 1));
        }
    }
}
