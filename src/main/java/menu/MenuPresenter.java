/*
 * Presenter for a menu with two icon lists and a badge. createHandler builds the view state, and
 * createPipeline binds list selections and the badge to menu actions. handleMessage applies
 * incoming events, either splitting menu groups into the two lists or passing the event to the
 * current state. The constructor expects handler to already hold the IconViewState when its body
 * runs.
 */
package menu;

import app.map.ActionConsumer;

import flow.Flow;
import d50.t_2;

import app.account.ScreenFactory;

import java.util.LinkedList;
import java.util.List;

import app.driver.event.MenuAction;

import icons.IconViewState;

import app.ui.events.MenuEvent;
import app.ui.events.ImageEventMessage;

import images.ImageLoader;

import app.binding4.AbstractBinder;
import app.binding4.ListSectionBinder;

import app.connection.BaseConnectionManager;

import app.context.AppContext;

import app.core2.StatusUpdater;

import strings.SessionInfo;
import app.driver.core.MultiDispatcher;

import app.driver.ui2.ProviderFunction;

import app.driver.ui3.ViewFieldGetter;

import app.dispatch8.EmailRequest;

import event.Event;

public final class MenuPresenter extends BaseConnectionManager {

    public final ImageLoader model;
    public final SessionInfo menuDelegate;

    public MenuPresenter(t_2 parentBridge, AppContext context, ImageLoader menuModel) {
        super(context, parentBridge);

        // Both lists get item factories from this presenter, so rows created later can reach it.
        this.model = menuModel;
        ((IconViewState) this.handler).primaryIcon.setItemFactory(new MultiDispatcher(this, 23));
        ((IconViewState) this.handler).secondaryIcon.setItemFactory(new MultiDispatcher(this, 23));
        this.menuDelegate = this.context.getStringTable();
    }

    @Override
    public final Flow createPipeline() {
        EmailRequest binder = new EmailRequest(this, new ScreenFactory(22));
        IconViewState drawer = (IconViewState) this.handler;
        // Both lists emit the same select action; the provider functions 14 and 15 tell their
        // selections apart.
        binder.bind(drawer.primaryIcon.relay, MenuAction.SELECT_MENU_ITEM, new ProviderFunction(14));
        binder.bind(drawer.secondaryIcon.relay, MenuAction.SELECT_MENU_ITEM, new ProviderFunction(15));
        binder.bindAction(drawer.badge, MenuAction.TOGGLE_MENU);
        return binder.build();
    }

    @Override
    public final AbstractBinder createHandler() {
        // The three view fields are created with getters 27, 28 and 29, in the same order
        // createPipeline binds them.
        IconViewState state = new IconViewState(this);

        ViewFieldGetter primaryGetter = new ViewFieldGetter(27);
        state.primaryIcon = new ListSectionBinder(state, primaryGetter);

        ViewFieldGetter secondaryGetter = new ViewFieldGetter(28);
        state.secondaryIcon = new ListSectionBinder(state, secondaryGetter);

        ViewFieldGetter badgeGetter = new ViewFieldGetter(29);
        // The badge starts hidden.
        state.badge = state.createHidden(badgeGetter);

        return state;
    }

    @Override
    public final void handleMessage(Event event) {
        ImageEventMessage message = (ImageEventMessage) event;

        // The menu event's ordinal chooses the branch; other ordinals are ignored.
        switch (((MenuEvent) message.kind).ordinal()) {
            case 0:
                List groups = (List) message.payload;
                LinkedList rows = new LinkedList<>();
                LinkedList additionalRows = new LinkedList<>();

                // Each group is routed into the main or the additional rows before either list is
                // updated.
                groups.forEach(new StatusUpdater(this, rows, additionalRows, 2));
                IconViewState drawer = (IconViewState) this.handler;
                drawer.primaryIcon.setItems(rows);
                drawer.secondaryIcon.setItems(additionalRows);
                return;

            case 1:
                // Nothing happens when there is no current state.
                this.currentState().ifPresent(new ActionConsumer(message, 11));
                return;

            default:
                return;
        }
    }
}
