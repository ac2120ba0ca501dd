package app.processing;

import app.session.sms.VerificationSession;

/**
 * An Action kind class over the SMS code session (SmsCodeLoginController's doFinally steps):
 * kind 10 runs when the code source ends (the waiting subject is spent: pendingCode cleared);
 * kind 12 runs when the verification ends (the check is answered: its request cleared).
 */
public final class ProcessorStep implements g50.a_2 {
    public final VerificationSession session;
    public final int kind;

    public ProcessorStep(VerificationSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 10:
                session.pendingCode = null;
                return;
            case 12:
                session.request = null;
                return;
            default:
                throw new IllegalArgumentException("ProcessorStep kind " + kind);
        }
    }
}
