package errors;

/**
 * A state the code can't handle (AsyncTaskRunner 5: a dialog state of no known type). Unchecked,
 * like IllegalStateException. The second argument is kept as the caller gives it (kind); the
 * callers never show another value than 0.
 */
public final class UnexpectedStateException extends IllegalStateException {
    public final int kind;

    public UnexpectedStateException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
