/*
 * Lists OtpStatus outcomes. Each one carries an int code from 1 to 7 that equals its ordinal plus
 * one.
 */
package app.model3;

public enum OtpStatus {

    SUCCEEDED(1),
    CODE_DOES_NOT_MATCH(2),
    CODE_IS_EXPIRED(3),
    TOO_MANY_ATTEMPTS(4),
    CODE_NOT_FOUND(5),
    INVALID_IDENTITY(6),
    MESSAGING_BLOCKED(7);

    public final int code;

    OtpStatus(final int code) {
        this.code = code;
    }
}
