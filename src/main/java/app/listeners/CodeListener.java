package app.listeners;

import java.util.function.Function;

import app.dispatch8.EmailRequest;

/**
 * A message-router handler of the offer stream (EmailRequest kind 20), registered by message id.
 * Kind 23 handles 402 (UpdateOfferDriverMessage, the offer that arrives or changes): the offer goes
 * out on the stream's new-offers subject (its first slot), as events.wiring.EventDispatcher
 * forwards the order updates.
 */
public final class CodeListener implements Function {
    public final EmailRequest owner;
    public final int kind;

    public CodeListener(EmailRequest owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object message) {
        if (kind != 23) {
            throw new IllegalStateException("CodeListener kind " + kind + " is not known");
        }
        ((d60.h_2) owner.getNewOffers()).onNext(message);
        return Boolean.TRUE;
    }
}
