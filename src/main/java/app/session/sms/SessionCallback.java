package app.session.sms;

import app.api.AuthenticateResponse;

/**
 * A Consumer kind class over the SMS code session (SmsCodeLoginController's verification):
 * kind 8 (doOnError) keeps and logs a failed check that was not a refused code; kind 9 (onSuccess)
 * keeps the accepted check's auth permit.
 */
public final class SessionCallback implements g50.f_2 {
    public final VerificationSession session;
    public final int kind;

    public SessionCallback(VerificationSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 8:
                session.lastError = (Throwable) value;
                session.log.error("SMS code verification failed", (Throwable) value);
                return;
            case 9:
                session.authPermitId = ((AuthenticateResponse) value).authPermitId;
                return;
            default:
                throw new IllegalArgumentException("SessionCallback kind " + kind);
        }
    }
}
