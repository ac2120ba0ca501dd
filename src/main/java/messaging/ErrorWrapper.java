package messaging;

/**
 * One item of a connection's message pipeline that is not a decoded envelope, by kind: 1 = a failure
 * of the connection's handling (value: the Throwable; app.navigation.DispatchTask hands it to the
 * handler's error handler), 2 = a text frame the connection received (value: the String;
 * ConnectionHandler.onText queues it on the pipeline).
 */
public final class ErrorWrapper {
    public final int kind;
    public final Object value;

    public ErrorWrapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
