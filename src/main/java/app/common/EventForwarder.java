/*
 * Routes an incoming event into one of the owner's streams by kind: 0 pushes a top-up payment
 * order message onto behaviorSubject, and any other kind pushes a wallet update onto dispatcher.
 */
package app.common;

import app.api.ApiUpdateTopUpPaymentOrderMessage;
import app.api.UpdateWallet;
import events.wiring.EventWiring;

import java.util.function.Function;

public final class EventForwarder implements Function {
    public final int kind;
    public final EventWiring owner;

    public EventForwarder(EventWiring owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if the argument's type does not match this
                // instance's kind.
                ApiUpdateTopUpPaymentOrderMessage message = (ApiUpdateTopUpPaymentOrderMessage) object;
                owner.behaviorSubject.onNext(message);
                break;

            default:
                UpdateWallet wallet = (UpdateWallet) object;
                owner.dispatcher.onNext(wallet);
                break;
        }
        // Every path returns TRUE, so callers cannot tell the two forwards apart by the result.
        return Boolean.TRUE;
    }
}
