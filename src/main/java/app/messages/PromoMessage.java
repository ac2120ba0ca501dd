package app.messages;

import event.Event;

/**
 * A model message to the promo screen's view (app.screens.ScreenPresenter.handleMessage):
 * its type (PromoMessageType) says which widget changes, the payload carries the value.
 */
public final class PromoMessage extends Event {
    public PromoMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
