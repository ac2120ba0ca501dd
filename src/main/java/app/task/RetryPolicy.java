package app.task;

/**
 * The retry policy app.di3.AppComponent builds (kind 7) for the verification state and the
 * dispatch model. No reader of it is shown (both hold it untyped), so it only carries its kind
 * (members assumed none).
 */
public final class RetryPolicy {
    public final int kind;

    public RetryPolicy(int kind) {
        this.kind = kind;
    }
}
