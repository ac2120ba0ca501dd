package messaging;

/**
 * The first item of a connection's MessagePipeline (ConnectionHandler puts it ahead of the decoded
 * stream): the handler whose stream begins, so the pipeline's interceptors see which handler's
 * items follow before the first decoded envelope.
 */
public final class DecodeResult {
    public final ConnectionHandler handler;

    public DecodeResult(ConnectionHandler handler) {
        this.handler = handler;
    }

    @Override
    public String toString() {
        return "stream of " + handler;
    }
}
