package messaging;

import java.util.function.Supplier;

/**
 * One item queued on a connection's MessagePipeline together with the text that describes it in
 * the log, by kind: 0 = a text frame the connection received (item: the ErrorWrapper of kind 2;
 * ConnectionHandler.onText queues it before the text's send stream runs, the description being
 * the rx.MessageSupplier of kind 1, "onTextReceivedCRx: " and the text). No other kind is built.
 */
public final class DispatcherStatus {
    public final int kind;
    public final Object item;
    public final Supplier description;

    public DispatcherStatus(int kind, Object item, Supplier description) {
        this.kind = kind;
        this.item = item;
        this.description = description;
    }

    @Override
    public String toString() {
        return String.valueOf(description.get());
    }
}
