package app.dispatch;

import app.driver.NotificationDispatcher;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * A consumer run on a NotificationDispatcher, told apart by kind. 20: CheckoutScreen's Stripe
 * connect step (kind 23 dispatcher) sees the connect link the server answered before the screen
 * opens it; the dispatcher keeps it as its {@code extra} (the last link it was handed; assumed: no
 * reader of it is shown).
 */
public final class DispatcherCallback implements Consumer<Object> {
    public final NotificationDispatcher dispatcher;
    public final int kind;

    public DispatcherCallback(NotificationDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 20:
                dispatcher.extra = value;
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
