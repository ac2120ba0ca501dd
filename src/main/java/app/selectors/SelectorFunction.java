package app.selectors;

import java.util.function.Supplier;

/**
 * The label a connection handler's stream is logged under when it fails (the second argument of
 * messaging.ConnectionHandler.createStream, as rx.MessageSupplier 1 gives a text's
 * "onTextReceivedCRx: " label). Kind 22 = the connection loop's session start
 * (app.dispatch2.DispatchingSupplier kind 10, with messaging.MessageFilter 0): "onStartCRx", in the
 * style of MessageSupplier's label (assumed).
 */
public final class SelectorFunction implements Supplier<Object> {
    public final int kind;

    public SelectorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return "onStartCRx";
    }
}
