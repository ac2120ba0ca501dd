package app.session.sms;

import app.api.AuthenticateRequest;
import app.api.PhoneRequest;
import app.driver.router.DriverServiceActor;
import app.logging.Logger2;
import app.model3.Identifier;

/**
 * The sign-in session's SMS code check (SmsCodeLoginController's `processor.smsSession`): the
 * entered code goes to the server as an AuthenticateRequest (its token), whose AuthenticateResponse
 * carries the auth permit the login request is built on (ResultMapper kind 12). In direct mode the
 * request is sent at once on the sign-in session (the actor's authManager: SessionManager2's
 * authenticate); otherwise the answer arrives later through pendingCode, which deliver()
 * completes. The session counts its requests: once MAX_REQUESTS are spent, canResend() is false
 * (the number is assumed).
 */
public final class VerificationSession {
    /** How many code checks one session may send (assumed). */
    public static final int MAX_REQUESTS = 5;

    public final Logger2 log = Logger2.get(VerificationSession.class);
    /** The server connection the checks are sent through. */
    public final DriverServiceActor actor;
    /** The running check (the phone text with the entered code); reset for each new check. */
    public PhoneRequest request;
    /** true: the check is sent at once; false: its answer comes later through pendingCode. */
    public boolean directMode = true;
    /** The subject the answer of a waiting (not direct) check is delivered to. */
    public d60.f_2 pendingCode;
    /** The subscription of the running verification (SmsCodeLoginController disposes it). */
    public o50.d_2 verifyDisposable;
    /** The auth permit of the last accepted check (SessionCallback kind 9 keeps it). */
    public Identifier authPermitId;
    /** The code checks sent so far. */
    public int requestCount;
    /** The last verification error that was not a refused code (SessionCallback kind 8). */
    public Throwable lastError;

    public VerificationSession(DriverServiceActor actor) {
        this.actor = actor;
    }

    /** Whether another check may be sent: fewer than MAX_REQUESTS so far. */
    public boolean canResend() {
        return requestCount < MAX_REQUESTS;
    }

    /** Sends the check to the server now, on the sign-in session; the server's AuthenticateResponse. */
    public d50.h_2 sendCode(PhoneRequest phoneRequest) {
        requestCount++;
        AuthenticateRequest request = new AuthenticateRequest();
        request.token = phoneRequest.phone;
        // The sign-in session's own check (SessionManager2.authenticate): sent before any sign-in.
        return ((app.session2.SessionManager2) actor.authManager).authenticate(request);
    }

    /** A waiting check's answer arrived (the not-direct mode): handed to pendingCode. */
    public void deliver(Object answer) {
        d60.f_2 subject = pendingCode;
        if (subject != null) {
            requestCount++;
            subject.onSuccess(answer);
        }
    }

    /** Stops waiting for the running check: a waiting subject ends empty. */
    public void cancelTimer() {
        d60.f_2 subject = pendingCode;
        pendingCode = null;
        if (subject != null) {
            subject.onComplete();
        }
    }

    /** Forgets the last check's request, permit and error before a new one. */
    public void resetState() {
        request = null;
        authPermitId = null;
        lastError = null;
    }
}
