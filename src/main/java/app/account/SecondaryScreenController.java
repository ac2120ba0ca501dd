/*
 * Controller that closes its screen in response to a ValueEvent, first recording which choice was
 * made. It builds a ScreenController host with a hidden menu, a title, a subtitle and a drawer
 * action.
 */
package app.account;

import event.Event;
import app.connection.BaseConnectionManager;
import app.driver.core.MultiDispatcher;
import app.events.SignUpChoiceEvent;
import app.events.ValueEvent;
import app.model3.Identifier;
import app.connectivity.ScreenController;
import app.shell.ComponentContainer;
import app.ui.model.TransitionType;
import app.ui6.ShellFragment;
import controller.ProcessController;

public final class SecondaryScreenController extends ProcessController {

    public TransitionType direction;
    public Identifier pendingCode;
    public boolean resetPending;
    public boolean flowStarted;

    public SecondaryScreenController(ComponentContainer p) {
        super(p);
    }

    @Override
    public final void initDependencies() {

    }

    @Override
    public final void onEvent(Event e) {
        ValueEvent e2 = (ValueEvent) e;
        // Branches on the position of the type in SignUpChoiceEvent; only positions 0, 1 and 2
        // act, and each of them ends in close().
        switch (((SignUpChoiceEvent) e2.type).ordinal()) {
            case 0:
                // Position 0 leaves direction untouched, so getLayoutDirection returns whatever it
                // held before, or null if no event set it.
                resetPending = true;
                close();
                break;
            case 1:
                pendingCode = (Identifier) e2.payload;
                direction = TransitionType.RIGHT_TO_LEFT;
                close();
                break;
            case 2:
                // Positions 1 and 2 both set RIGHT_TO_LEFT; position 2 marks flowStarted instead
                // of storing a code.
                flowStarted = true;
                direction = TransitionType.RIGHT_TO_LEFT;
                close();
                break;
        }
    }

    @Override
    public final TransitionType getLayoutDirection() {
        return direction;
    }

    @Override
    public final BaseConnectionManager createHost() {
        ScreenController p = new ScreenController(this.context, processor.component.mainScheduler(), processor.component.imageLoader(), 12);

        ShellFragment view = (ShellFragment) p.view;
        view.menuBinder.setVisible(false);

        view.titleBinder.dispatch(p.context.strings().screenTitle());
        view.topBar.dispatch(p.context.strings().shellSubtitle());
        view.drawer.setAction(new MultiDispatcher(p, 9));
        return p;
    }


}
