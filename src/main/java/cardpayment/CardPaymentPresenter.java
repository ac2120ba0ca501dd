/*
 * Runs the card payment screen that shows a 3-D Secure page and its dialogs. The constructor
 * registers eventHandler and sets the title and menu icon. createPipeline merges flowRoot, the
 * menu's exit action and dialog results into one Flow. handleMessage turns each incoming event
 * into a visibility change, a page load, a popup or a result message, all through the
 * CardScreenState held in handler.
 */
package cardpayment;

import app.actions.ActionItem;

import app.analytics.Analytics;

import app.ui.base2.BaseController;

import app.binding4.AbstractBinder;

import app.ui.model.ButtonSpec;
import app.ui.model.ButtonStyle;

import contact.Cancel3dsEvent;
import contact.Cancel3dsViewEvent;

import controller.ControllerConfig;
import event.Event;

import app.alerts.ErrorFormat;

import app.dispatch8.EmailRequest;

import app.events.PageBodyEvent;

import flow.Flow;

import app.presenter2.EventFactory;

import dialogs.DialogState;
import app.dialogs.DialogBuilder;

import app.payment.card.ProjectionFunction;

import strings.SessionInfo;
import subjects.Dispatcher;

import app.driver.state.ActionValueSupplier;

public final class CardPaymentPresenter extends BaseController {

    public final EventHandler eventHandler = new EventHandler(this);
    /**
     * Null until createPipeline runs; each call replaces it with a new Dispatcher that is merged
     * into the new pipeline.
     */
    public Dispatcher flowRoot;

    public CardPaymentPresenter(ControllerConfig config) {
        super(config);

        register(eventHandler);

        // Assumes handler is the CardScreenState made by createHandler; any other binder makes
        // this cast throw.
        CardScreenState binder = (CardScreenState) handler;

        binder.titleBinder.dispatch(context.session().getScreenTitle());
        binder.menuBinder.setIcon(navigator.icon("CROSS"));

    }

    @Override
    public final Flow createPipeline() {
        flowRoot = new Dispatcher();

        EmailRequest builder = new EmailRequest(this, new ProjectionFunction(9));
        builder.merge(flowRoot);
        CardScreenState state = (CardScreenState) handler;
        builder.bindAction(state.menuBinder, PageBodyEvent.EXIT);
        builder.merge(state.dialogs.results);

        return builder.build();
    }

    @Override
    public final AbstractBinder createHandler() {
        return new CardScreenState(this);
    }

    @Override
    public final void handleMessage(Event message) {

        // Only Cancel3dsViewEvent messages carrying a Cancel3dsEvent type are expected; others
        // throw ClassCastException.
        Cancel3dsViewEvent msg = (Cancel3dsViewEvent) message;
        Cancel3dsEvent ev = (Cancel3dsEvent) msg.type;
        Object pd = msg.payload;

        CardScreenState state = (CardScreenState) handler;
        // Switches on the constant's position in Cancel3dsEvent, so reordering that enum changes
        // the branch taken; ordinals above 4 do nothing.
        switch (ev.ordinal()) {
            case 0:
                state.controlBinder.visibleValue.set((Boolean) pd);
                break;
            case 1:
                Analytics.logEvent("Card_3dSecure_Shown");
                // The payload is a URL; pageContent is cleared and completed reset, so only
                // pageUrl is set when show runs.
                eventHandler.pageUrl = (String) pd;
                eventHandler.pageContent = null;
                eventHandler.completed = false;
                eventHandler.show();
                break;
            case 2:
                Analytics.logEvent("Card_3dSecure_Shown");
                eventHandler.pageUrl = null;
                // The payload is page content; this mirrors the branch above and leaves only
                // pageContent set.
                eventHandler.pageContent = (String) pd;
                eventHandler.completed = false;
                eventHandler.show();
                break;
            case 3:
                SessionInfo s = context.session();
                // The title, message and both button texts come from the session, and the popup
                // goes to the dialog state whose results the pipeline merges.
                DialogBuilder popupBuilder = new DialogBuilder(5);
                popupBuilder.title = s.getPopupTitle();
                popupBuilder.message = s.getPopupMessage();
                popupBuilder.addPrimaryButton(new ActionValueSupplier(8), s.getPopupPrimaryButtonText());
                popupBuilder.addSecondaryButton(new EventFactory(8), s.getPopupSecondaryButtonText());
                DialogState popup = popupBuilder.build();
                state.dialogs.show(popup);
                break;
            case 4:
                EventFactory onClick = new EventFactory(8);
                String buttonText = context.session().getResultButtonText();
                ActionItem success = new ActionItem(onClick,
                        new ButtonSpec(buttonText, ButtonStyle.PRIMARY));
                // Shows no title, the session's result message and one primary button, through the
                // same dialog state.
                ErrorFormat.showMessage(null,
                        context.session().getResultMessage(),
                        success,
                        state.dialogs);
                break;
        }
    }
}
