/*
 * Controller for a screen that builds an OrderPresenter host with a left-arrow menu, a title and a
 * subtitle, and reacts to TripEvents by closing or starting a flow. onEvent records pendingCode
 * and direction before close(), so getLayoutDirection reports the direction chosen by the event
 * that closed the screen.
 */
package app.account;

import app.actions.IndexedAction;
import app.presenter2.OrderPresenter;
import app.presenter2.OrderScreen;
import event.Event;
import app.connection.BaseConnectionManager;
import app.events.AccountLogoutEvent;
import app.events.TripEvent;
import app.functions.IndexedCallback;
import app.model3.Identifier;
import app.navigation.StoreReset;
import app.shell.ComponentContainer;
import app.ui.model.TransitionType;
import app.util.FlowUtils;
import controller.ProcessController;

public final class ArrowBackController extends ProcessController {

    /**
     * Set from the payload of the event whose type has ordinal 2, and cleared by ordinal 0, so a
     * plain close leaves no code behind.
     */
    public Identifier pendingCode;

    /**
     * Stays null until an ordinal-2 event sets RIGHT_TO_LEFT; getLayoutDirection returns it as is.
     */
    public TransitionType direction;
    public boolean flowStarted;

    public ArrowBackController(ComponentContainer p) {
        super(p);
    }

    @Override
    public final void initDependencies() {

    }

    @Override
    public final void onEvent(Event e) {
        TripEvent event = (TripEvent) e;
        // Branches on the position of the event type in AccountLogoutEvent; positions other than
        // 0, 1 and 2 are ignored.
        switch (((AccountLogoutEvent) event.type).ordinal()) {
            case 0:
                pendingCode = null;
                close();
                break;
            case 2:
                pendingCode = (Identifier) event.payload;
                direction = TransitionType.RIGHT_TO_LEFT;
                close();
                break;
            case 1:
                // The flow is built only while flowStarted is false, and the resulting
                // subscription goes into disposables.
                if (!flowStarted) {
                    d50.a_2 updates = FlowUtils.wrapObservable(new m50.r_2(processor.startupOperation(), new IndexedCallback(this, 13), i50.f_2.d, i50.f_2.c, i50.f_2.c, i50.f_2.c));
                    e50.c_2[] subscriptions = {FlowUtils.wrapObservable(new m50.j_2(updates, new StoreReset(this, 29), 0)).j()};
                    disposables.d(subscriptions);
                }
                break;
        }
    }

    @Override
    public final TransitionType getLayoutDirection() {
        return direction;
    }

    @Override
    public final BaseConnectionManager createHost() {

        OrderPresenter arrowBackPresenter = new OrderPresenter(processor.component.mainScheduler(), this.context, processor.component.imageLoader());

        OrderScreen arrowBackScreen = (OrderScreen) arrowBackPresenter.handler;
        arrowBackScreen.menuBinder.dispatch(arrowBackPresenter.navigator.resolve("ARROW_LEFT"));
        arrowBackScreen.titleBinder.dispatch(arrowBackPresenter.context.strings().screenTitle());
        arrowBackScreen.sideEffectHandler.dispatch(arrowBackPresenter.context.strings().arrowBackSubtitle());
        arrowBackScreen.controller.setAction(new IndexedAction(25));

        return arrowBackPresenter;
    }
}
