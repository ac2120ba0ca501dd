package app.failure;

/**
 * The failure app.factory2.EventTrigger's supplier raises for its event name, with a numeric code
 * (18 at every call site) and a marker character the call sites pass as 0 (nothing reads either).
 */
public final class FailureException extends RuntimeException {
    public final int code;
    public final char marker;

    public FailureException(String message, int code, char marker) {
        super(message);
        this.code = code;
        this.marker = marker;
    }
}
