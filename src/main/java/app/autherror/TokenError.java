package app.autherror;

/** A failed token request: its reason and the failure behind it, if any. */
public final class TokenError {
    public final TokenErrorReason reason;
    public final Throwable cause;

    public TokenError(TokenErrorReason reason, Throwable cause) {
        this.reason = reason;
        this.cause = cause;
    }
}
