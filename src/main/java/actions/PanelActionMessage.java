package actions;

import event.Event;

/**
 * A screen message built by app.driver.ui.EventFactory's kind 20: a PanelAction and its payload.
 */
public final class PanelActionMessage extends Event {
    public PanelActionMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
