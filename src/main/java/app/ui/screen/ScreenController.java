/*
 * Drives one screen: it creates a ScreenComponent as its handler, builds the flow pipeline, and
 * reacts to location event messages whose kind is a ProgressEvent. The pipeline binds the
 * handler's menu binder to the exit close action. createPipeline and handleMessage both cast the
 * inherited handler to ScreenComponent, so they depend on createHandler having supplied it.
 */
package app.ui.screen;

import flow.Flow;

import app.dispatch8.EmailRequest;

import app.driver.event.CloseAction;

import app.base.BaseScreen;

import app.binding4.AbstractBinder;

import app.ui.events.LocationEventMessage;

import app.ui.events.ProgressEvent;

import app.logging.ServiceSupplier;

import app.callbacks.ActionCallback;

import controller.ControllerConfig;

import event.Event;

import kp.PairMapperFactory;

public final class ScreenController extends BaseScreen {
    @Override
    public final Flow createPipeline() {
        EmailRequest screenConf =
                new EmailRequest(this,
                        new PairMapperFactory(14));
        screenConf.bind(((ScreenComponent) handler).menuBinder, CloseAction.EXIT);
        return screenConf.build();
    }

    @Override
    public final AbstractBinder createHandler() {
        return new ScreenComponent(this);
    }

    @Override
    public final void handleMessage(Event event) {
        // Both casts assume every event sent here is a LocationEventMessage with a ProgressEvent
        // kind; any other event throws ClassCastException.
        LocationEventMessage locationEventMessage = (LocationEventMessage) event;
        ProgressEvent progressState = (ProgressEvent) locationEventMessage.kind;
        int intValue = progressState.ordinal();
        // Ordinal 0 toggles the progress indicator from the payload; ordinal 1 shows a message for
        // three seconds; all other kinds are ignored.
        if (intValue != 0) {
            if (intValue != 1) {
                return;
            }
            ((ScreenComponent) handler).eventChannel.emitValue(new ServiceSupplier(this, 12), false, 3000L);
            return;
        }
        Object obj = locationEventMessage.payload;
        // The payload must be a non-null Boolean. False clears the pending control value, and true
        // stores a new ActionCallback built from the current session.
        if (!((Boolean) obj).booleanValue()) {
            ((ScreenComponent) handler).controlChannel.clearPending();
            return;
        }
        ((ScreenComponent) handler).controlChannel.setHashedValue(new ActionCallback(context.session(), 2));
    }

    public ScreenController(ControllerConfig config) {
        super(config);
    }
}
